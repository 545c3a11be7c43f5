/*
 * Draws lip makeup over the lip triangles of a 104-point face mesh. Callers set image paths,
 * change flags, blend and blendMode on the public fields, and supply a face through
 * applyFaceParameter and a strength through setStrength; isEnabled needs the face plus the mask
 * and lip paths. Each frame, onBeforeDraw uploads any new or changed image into a reused GL
 * texture, then binds coordinates and four textures, and passShaderValues sends the uniforms. The
 * shader recolours the frame through a square LUT, weights the result by a second image and can
 * blend a third on top, scaled by strength.
 */
package app.model;

import android.opengl.GLES20;
import android.text.TextUtils;

import com.core.glcore.util.ImageUtils;
import com.core.glcore.util.TextureHelper;
import com.talvetra.doki.media.entity.FaceParameter;

public final class LipMakeupFilter extends ElementFilter implements FaceParameterListener, StrengthCallback {
    private FaceParameter faceParameter;
    private float strength;

    private final String intensityName = "intensity";
    private int intensityHandle;

    private final String lutDimensionName = "LUTDimension";
    private int lutDimension;
    private int lutDimensionHandle;

    private final String widthName = "width";
    private float width;
    private int widthHandle;

    private final String heightName = "height";
    private float height;
    private int heightHandle;

    private final String blendName = "blend";
    private int blendHandle;
    public float blend;

    private final String blendModeName = "blendMode";
    private int blendModeHandle;
    public int blendMode;

    /**
     * Each texture id stays 0 until its image is first uploaded; onBeforeDraw treats 0, or the
     * matching changed flag, as a request to decode the path again.
     */
    private int maskTexture;
    public String maskImagePath;
    public boolean maskImageChanged;

    private int colorTexture;
    public String colorImagePath;
    public boolean colorImageChanged;

    private int lipTexture;
    public String lipImagePath;
    public boolean lipImageChanged;

    @Override
    public void applyFaceParameter(FaceParameter faceParameter) {
        this.faceParameter = faceParameter;
    }

    @Override
    public void setStrength(float strength) {
        this.strength = strength;
    }

    @Override
    public boolean isEnabled() {
        return faceParameter != null && !TextUtils.isEmpty(maskImagePath) && !TextUtils.isEmpty(lipImagePath);
    }

    @Override
    public String getFragmentShader() {
        // Sampler numbers 0 to 3 follow the addTexture order in onBeforeDraw: frame, lip image,
        // mask image read as the LUT, colour image. The LUT lookup runs at 0.8 times intensity,
        // and when blend is 1.0, sampler 3 is layered by multiply (mode 1), overlay (mode 2) or
        // normal (any other mode), then mixed in by intensity.
        String TEXTURE_UNIFORM = ShaderFilter.getTextureUniform();
        String VARYING_TEXCOORD = ShaderFilter.getVaryingTexCoordName();
        // language=GLSL
        return "precision highp float;\n" +
                "uniform sampler2D " + TEXTURE_UNIFORM + "0;\n" +
                "uniform sampler2D " + TEXTURE_UNIFORM + "1;\n" +
                "uniform sampler2D " + TEXTURE_UNIFORM + "2;\n" +
                "uniform sampler2D " + TEXTURE_UNIFORM + "3;\n" +
                "varying vec2 " + VARYING_TEXCOORD + "0;\n" +
                "varying vec2 " + VARYING_TEXCOORD + "1;\n" +
                "uniform float intensity;\n" +
                "uniform int LUTDimension;\n" +
                "uniform float width;\n" +
                "uniform float height;\n" +
                "uniform float blend;\n" +
                "uniform int blendMode;\n\n" +

                SLANS.lutLookupSnippet() + "\n" +
                SLANS.colorBurnSnippet() + "\n" +
                SLANS.multiplyBlendSnippet() + "\n" +
                SLANS.overlayBlendSnippet(SLANS.INSTANCE, false, 1, null) + "\n" +
                SLANS.normalBlendSnippet() + "\n" +
                SLANS.colorBurnBlendSnippet() + "\n" +
                SLANS.lutSnippet() + "\n" +
                SLANS.lutDimensionSnippet() + "\n" +
                SLANS.coreSnippet() + "\n" +
                SLANS.helperSnippet() + "\n" +
                "void main() {\n" +
                "    vec4 color = texture2D(" + ShaderFilter.getTextureUniform() + "0, " + ShaderFilter.getVaryingTexCoordName() + "0);\n" +
                "    vec4 mask = texture2D(" + ShaderFilter.getTextureUniform() + "1, " + ShaderFilter.getVaryingTexCoordName() + "1);\n" +
                "    vec4 lipColor = colorLookup2DSquareLUT(color, LUTDimension, intensity * 0.8, " + ShaderFilter.getTextureUniform() + "2, width, height);\n" +
                "    vec4 gbColorBurn = colorBurnBlend(vec4(vec3(color.g), 1.0), vec4(vec3(color.b), 1.0));\n" +
                "    gbColorBurn = colorBurnBlend(gbColorBurn, gbColorBurn);\n" +
                "    vec4 lipStickColor = mix(color, lipColor, clamp(mask.r * (1.0 - gbColorBurn.r), 0.0, 1.0));\n" +
                "    if (blend == 1.0) {\n" +
                "        vec4 uCf = texture2D(" + ShaderFilter.getTextureUniform() + "3, " + ShaderFilter.getVaryingTexCoordName() + "1);\n" +
                "        vec4 blendedColor;\n" +
                "        if (blendMode == 1) {\n" +
                "            blendedColor = multiplyBlend(lipStickColor, uCf);\n" +
                "        } else if (blendMode == 2) {\n" +
                "            blendedColor = overlayBlend(lipStickColor, uCf);\n" +
                "        } else {\n" +
                "            blendedColor = normalBlend(lipStickColor, uCf);\n" +
                "        }\n" +
                "        lipStickColor = mix(lipStickColor, blendedColor, intensity);\n" +
                "    }\n" +
                "    gl_FragColor = lipStickColor;\n" +
                "}";
    }

    public LipMakeupFilter() {
        // The index list passed up holds only the lip triangles of the TYPE_104 mesh.
        super(FaceMesh.filterTriangleIndices(FaceMesh.INSTANCE, FaceMesh.getTrianglesEntity(FaceMesh.TYPE_104).getLips(), false, 0, 4, null), 4, 2);
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();

        // These names must match the uniform declarations in getFragmentShader; a name the program
        // lacks gives location -1, and GLES20 silently ignores uniform writes to -1.
        intensityHandle = GLES20.glGetUniformLocation(getProgramHandle(), intensityName);
        lutDimensionHandle = GLES20.glGetUniformLocation(getProgramHandle(), lutDimensionName);
        widthHandle = GLES20.glGetUniformLocation(getProgramHandle(), widthName);
        heightHandle = GLES20.glGetUniformLocation(getProgramHandle(), heightName);
        blendHandle = GLES20.glGetUniformLocation(getProgramHandle(), blendName);
        blendModeHandle = GLES20.glGetUniformLocation(getProgramHandle(), blendModeName);
    }

    @Override
    public void onBeforeDraw() {
        super.onBeforeDraw();

        // The mask image is the one bound as sampler 2 and read as the LUT, so its pixel size sets
        // width, height and lutDimension. For example, a 512x512 image gives 262144 texels, whose
        // cube root rounds to 64.
        if (!TextUtils.isEmpty(maskImagePath) && (maskTexture == 0 || maskImageChanged)) {
            FrameHolder input = new FrameHolder();
            ImageUtils.decodeMMCVImage(input, maskImagePath);
            // An existing id is refilled in place instead of a second texture being created, so a
            // changed path does not leave the old texture behind.
            if (maskTexture != 0) {
                TextureHelper.loadDataToTexture(maskTexture, input);
            } else {
                maskTexture = TextureHelper.bitmapToTexture(input);
            }

            width = input.mmFrame.width_;
            height = input.mmFrame.height_;
            // the square LUT image holds lutDimension^3 texels
            lutDimension = (int) Math.round(Math.pow(width * height, 0.3333333333333333));
            maskImageChanged = false;
        }

        if (!TextUtils.isEmpty(lipImagePath) && (lipTexture == 0 || lipImageChanged)) {
            FrameHolder input = new FrameHolder();
            ImageUtils.decodeMMCVImage(input, lipImagePath);
            if (lipTexture != 0) {
                TextureHelper.loadDataToTexture(lipTexture, input);
            } else {
                lipTexture = TextureHelper.bitmapToTexture(input);
            }

            lipImageChanged = false;
        }

        // The colour image is optional: with an empty path, colorTexture stays 0 but is still
        // bound as sampler 3, which the shader reads only when blend is 1.0.
        if (!TextUtils.isEmpty(colorImagePath) && (colorTexture == 0 || colorImageChanged)) {
            FrameHolder input = new FrameHolder();
            ImageUtils.decodeMMCVImage(input, colorImagePath);
            if (colorTexture != 0) {
                TextureHelper.loadDataToTexture(colorTexture, input);
            } else {
                colorTexture = TextureHelper.bitmapToTexture(input);
            }

            colorImageChanged = false;
        }

        // Assumes faceParameter is set, which isEnabled checks. The face's vertex and landmark
        // coordinates are re-added every frame so they track the current face, followed by the
        // TYPE_104 landmark set from FaceMesh.
        clearCoords();
        addCoords(faceParameter.getPointVertexCoord137());

        addCoords(faceParameter.getPointLandMark137());

        addCoords(FaceMesh.getLandmarksEntity(FaceMesh.TYPE_104).getLandmarks());

        // The shader depends on this order; swapping the lip and mask textures would feed the
        // weight image into the LUT lookup.
        clearTextures();
        addTexture(texture_in);
        addTexture(lipTexture);
        addTexture(maskTexture);
        addTexture(colorTexture);
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        // strength becomes intensity, which scales both the LUT lookup and the blend mix. The
        // shader compares blend to exactly 1.0, so any other value, such as 0.5, skips the colour
        // layer.
        GLES20.glUniform1f(intensityHandle, strength);
        GLES20.glUniform1i(lutDimensionHandle, lutDimension);
        GLES20.glUniform1f(widthHandle, width);
        GLES20.glUniform1f(heightHandle, height);
        GLES20.glUniform1f(blendHandle, blend);
        GLES20.glUniform1i(blendModeHandle, blendMode);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Each id is zeroed after deletion, so a later onBeforeDraw decodes and creates a fresh
        // texture instead of binding a deleted one.
        if (maskTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{maskTexture}, 0);
            maskTexture = 0;
        }
        if (colorTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{colorTexture}, 0);
            colorTexture = 0;
        }
        if (lipTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{lipTexture}, 0);
            lipTexture = 0;
        }
    }

}
