/*
 * Blends one image onto the face mesh using a blend mode chosen by name, and optionally reads a
 * second lookup image that the lightness-lookup mode samples. Callers first set the face
 * parameter, the two image paths and the mode; the two paths and the face parameter decide whether
 * the filter is enabled. Each frame, onBeforeDraw uploads any changed images to GL textures and
 * loads the face coordinates and the three textures in sampler order, and passShaderValues sends
 * the strength and mode. The fragment shader branches on the mode number and mixes the blended
 * result with the input by the strength.
 */
package app.model;

import android.opengl.GLES20;
import android.text.TextUtils;

import com.core.glcore.util.ImageUtils;
import com.core.glcore.util.TextureHelper;
import com.talvetra.doki.media.entity.FaceParameter;
import com.talvetra.doki.media.entity.FaceTriangulationEntity;
import com.talvetra.doki.media.entity.LandMarksEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 按混合模式把贴图叠加到人脸上
 */
public final class BlendProgram extends ElementFilter implements FaceParameterListener, StrengthCallback {
    /**
     * Image file for the blend layer; it is decoded on the next draw when no texture exists yet or
     * blendDirty is set.
     */
    public String blendPath = "";
    /**
     * Image file for the lookup table read only by mode 5; it is reloaded under the same rule as
     * blendPath, using lookupDirty.
     */
    public String lookupPath = "";
    //是否需要更新纹理图片
    public boolean blendDirty;
    /**
     * Set by the caller after changing lookupPath so that the existing lookup texture is refilled;
     * onBeforeDraw clears it after the upload.
     */
    public boolean lookupDirty;
    /**
     * GL texture id for the blend image; 0 means none has been created yet, which also forces the
     * first load.
     */
    private int blendTexture;
    private int lookupTexture;
    private int intensityLocation;
    private int typeLocation;
    /**
     * Shader mode number from setBlendMode: 1 to 5 for the named modes, 0 otherwise, which makes
     * the shader output the input unchanged.
     */
    private int mMode;
    /**
     * Mix factor sent as the intensity uniform: 0 keeps the input and 1 gives the full blended
     * colour.
     */
    private float strength;
    private FaceParameter faceParameter;
    private final String intensityUniform = "intensity";
    private final String TYPE = "type";
    /**
     * Mode names that setBlendMode compares against with exact, case-sensitive matching.
     */
    private final String overlayMode = "Overlay";
    private final String multiplyMode = "Multiply";
    private final String softLightMode = "SoftLight";
    private final String normalMode = "Normal";
    private final String lightnessLookupMode = "LightnessLookup";

    @Override
    public boolean isEnabled() {
        // Enabled only when a face parameter has been applied and both blendPath and lookupPath
        // are non-null and non-empty, so modes 1 to 4 also need a lookup path.
        FaceParameter faceParameter = this.faceParameter;
        if (faceParameter != null) {
            String path = this.blendPath;
            boolean empty;
            if (path != null && path.length() != 0) {
                empty = false;
            } else {
                empty = true;
            }

            if (!empty) {
                path = this.lookupPath;
                if (path != null && path.length() != 0) {
                    empty = false;
                } else {
                    empty = true;
                }

                if (!empty) {
                    return true;
                }
            }
        }
        return false;
    }

    //设置人脸参数
    @Override
    public void applyFaceParameter(@NotNull FaceParameter faceParameter) {
        Check.checkNotNullParameter(faceParameter, "faceParameter");
        // Keeps the latest face; onBeforeDraw reads its vertex and landmark arrays every frame.
        this.faceParameter = faceParameter;
    }

    //注册shader动态修改的变量
    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        // Uniform locations are looked up once per linked program and reused by passShaderValues.
        intensityLocation = GLES20.glGetUniformLocation(this.getProgramHandle(), intensityUniform);
        typeLocation = GLES20.glGetUniformLocation(this.getProgramHandle(), TYPE);
    }

    @Override
    public void onBeforeDraw() {
        super.onBeforeDraw();
        // Decode only when there is a path and either no texture exists or the image was marked
        // dirty, which avoids decoding the file on every frame.
        if (!TextUtils.isEmpty(blendPath) && (blendTexture == 0 || blendDirty)) {
            FrameHolder frameHolder = new FrameHolder();
            ImageUtils.decodeMMCVImage(frameHolder, blendPath);
            // Reuses an existing texture id by uploading the new pixels into it, so a path change
            // does not allocate another texture.
            if (blendTexture != 0) {
                TextureHelper.loadDataToTexture(blendTexture, frameHolder);
            } else {
                blendTexture = TextureHelper.bitmapToTexture(frameHolder);
            }

            // Cleared only after a successful upload; a failure in decoding leaves the flag set
            // for the next frame.
            blendDirty = false;
        }

        if (!TextUtils.isEmpty(lookupPath) && (lookupTexture == 0 || lookupDirty)) {
            FrameHolder frameHolder = new FrameHolder();
            ImageUtils.decodeMMCVImage(frameHolder, lookupPath);
            if (lookupTexture != 0) {
                TextureHelper.loadDataToTexture(lookupTexture, frameHolder);
            } else {
                lookupTexture = TextureHelper.bitmapToTexture(frameHolder);
            }

            lookupDirty = false;
        }

        // Coordinates are rebuilt every frame in a fixed order: face vertex positions, then the
        // 137 landmarks, then the 104-point mesh landmarks, so each array lines up with the
        // attribute slot of the same index.
        this.clearCoords();
        // Requires that applyFaceParameter was called first; a missing face or array raises a
        // NullPointerException here.
        FaceParameter face = this.faceParameter;
        if (face == null) {
            Check.throwNpe();
        }
        float[] coords = face.getPointVertexCoord137();
        if (coords == null) {
            Check.throwNpe();
        }
        this.addCoords(coords);
        face = this.faceParameter;
        if (face == null) {
            Check.throwNpe();
        }
        coords = face.getPointLandMark137();
        if (coords == null) {
            Check.throwNpe();
        }
        this.addCoords(coords);
        LandMarksEntity landmarksEntity = FaceMesh.getLandmarksEntity(FaceMesh.TYPE_104);
        if (landmarksEntity == null) {
            Check.throwNpe();
        }

        coords = landmarksEntity.getLandmarks();
        if (coords == null) {
            Check.throwNpe();
        }
        this.addCoords(coords);
        // Texture order must match the sampler suffixes in the shader: 0 for the input frame, 1
        // for the blend image, 2 for the lookup table.
        this.clearTextures();
        this.addTexture(this.texture_in);
        this.addTexture(blendTexture);
        this.addTexture(lookupTexture);
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        // Sends the current strength and mode on each draw, so setStrength and setBlendMode take
        // effect on the next frame.
        GLES20.glUniform1f(intensityLocation, strength);
        GLES20.glUniform1i(typeLocation, mMode);
    }

    @Override
    public void setStrength(float strength) {
        this.strength = strength;
    }

    @NotNull
    @Override
    public String getFragmentShader() {

        // Each name from getTextureUniform and getVaryingTexCoordName is joined with a suffix 0, 1
        // or 2 to form one declared uniform or varying.
        String textureUniform0 = getTextureUniform();
        String textureUniform1 = getTextureUniform();
        String textureUniform2 = getTextureUniform();
        String varyingCoord0 = getVaryingTexCoordName();
        String varyingCoord1 = getVaryingTexCoordName();

        // Mode 5 reads each lookup channel at x from the blend colour and y from the base colour;
        // (v * 255 + 0.5) / 256 puts an 8-bit value on the centre of one of 256 texels, for
        // example v = 1.0 gives 255.5 / 256. Any other mode number writes the base colour and
        // returns before the final mix.
        String srcShaderProgram =
                "precision highp float;\n" +
                        "uniform sampler2D " + textureUniform0 + "0;\n" +
                        "uniform sampler2D " + textureUniform1 + "1;\n" +
                        "uniform sampler2D " + textureUniform2 + "2;\n" +

                        "varying vec2 " + varyingCoord0 + "0;\n" +
                        "varying vec2 " + varyingCoord1 + "1;\n" +

                        "uniform float intensity;\n" +
                        "uniform int type;\n\n" +

                        ShaderSnippets.getSnippet1() + "\n" +
                        ShaderSnippets.getSnippet2() + "\n" +
                        ShaderSnippets.getSnippet3$default(ShaderSnippets.INSTANCE, false, 1, null) + "\n" +
                        ShaderSnippets.getSnippet4() + "\n" +
                        ShaderSnippets.getSnippet5() + "\n" +
                        ShaderSnippets.getSnippet6() + "\n" +
                        ShaderSnippets.getSnippet7() + "\n" +
                        ShaderSnippets.getSnippet8() + "\n" +
                        ShaderSnippets.getSnippet9() + "\n" +
                        ShaderSnippets.getSnippet10() +

                        "void main() {\n" +
                        "    vec4 uCb = texture2D(" + getTextureUniform() + "0, " + getVaryingTexCoordName() + "0);\n" +
                        "    vec4 uCf = texture2D(" + getTextureUniform() + "1, " + getVaryingTexCoordName() + "1);\n" +
                        "    vec4 blendedColor;\n" +

                        "    if (type == 1) {\n" +
                        "        blendedColor = overlayBlend(uCb, uCf);\n" +
                        "    } else if (type == 2) {\n" +
                        "        blendedColor = multiplyBlend(uCb, uCf);\n" +
                        "    } else if (type == 3) {\n" +
                        "        blendedColor = softLightBlend(uCb, uCf);\n" +
                        "    } else if (type == 4) {\n" +
                        "        blendedColor = normalBlend(uCb, uCf);\n" +
                        "    } else if (type == 5) {\n" +
                        "        vec4 c;\n" +
                        "        c.r = texture2D(" + getTextureUniform() + "2, vec2((uCf.r * 255.0 + 0.5) / 256.0, (uCb.r * 255.0 + 0.5) / 256.0)).r;\n" +
                        "        c.g = texture2D(" + getTextureUniform() + "2, vec2((uCf.g * 255.0 + 0.5) / 256.0, (uCb.g * 255.0 + 0.5) / 256.0)).g;\n" +
                        "        c.b = texture2D(" + getTextureUniform() + "2, vec2((uCf.b * 255.0 + 0.5) / 256.0, (uCb.b * 255.0 + 0.5) / 256.0)).b;\n" +
                        "        c.a = uCf.a;\n" +
                        "        blendedColor = normalBlend(uCb, c);\n" +
                        "    } else {\n" +
                        "        gl_FragColor = uCb;\n" +
                        "        return;\n" +
                        "    }\n" +
                        "    gl_FragColor = mix(uCb, blendedColor, intensity);\n" +
                        "}\n";
        return srcShaderProgram;
    }

    private static short[] getTriangleIndices() {
        // Triangle indices come from the 104-point face mesh; a missing mesh raises a
        // NullPointerException while the constructor runs.
        FaceTriangulationEntity trianglesEntity = FaceMesh.getTrianglesEntity(FaceMesh.TYPE_104);
        if (trianglesEntity == null) {
            Check.throwNpe();
        }
        short[] indexes = trianglesEntity.getIndexes();
        return indexes;
    }

    public void setBlendMode(@NotNull String mode) {
        Check.checkNotNullParameter(mode, "mode");
        // Maps the name to the shader's mode number: for example "SoftLight" gives 3, and an
        // unknown name gives 0, the pass-through branch.
        int modeIndex = TextUtils.equals(this.overlayMode, mode) ? 1 :
                (TextUtils.equals(this.multiplyMode, mode) ? 2 :
                        (TextUtils.equals(this.softLightMode, mode) ? 3 :
                                (TextUtils.equals(this.normalMode, mode) ? 4 :
                                        (TextUtils.equals(this.lightnessLookupMode, mode) ? 5 : 0))));
        this.mMode = modeIndex;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Each texture is deleted only if it was created and is then reset to 0, so a later draw
        // would decode and create it again.
        if (blendTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{blendTexture}, 0);
            blendTexture = 0;
        }

        if (lookupTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{lookupTexture}, 0);
            lookupTexture = 0;
        }

        // Dropping the face makes isEnabled return false until a new face is applied.
        faceParameter = null;
    }

    public BlendProgram() {
        // Uses the 104-point mesh triangles for drawing.
        super(BlendProgram.getTriangleIndices(), 3, 2);
        // Paths are reset to empty, so the filter stays disabled until both are set.
        blendPath = "";
        lookupPath = "";
    }
}
