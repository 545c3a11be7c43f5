package app.model;

import android.opengl.GLES20;
import android.text.TextUtils;

import com.core.glcore.util.ImageUtils;
import com.core.glcore.util.TextureHelper;
import com.talvetra.doki.media.entity.FaceParameter;
import com.talvetra.doki.media.entity.LandMarksEntity;

/**
 * Blends one makeup image onto the face over the given mesh triangles. blendType says which mesh
 * the image is laid out on (blendType104 or blendTypeFace); the blend mode comes by name.
 */
public final class FaceBlendProgram extends ElementFilter implements FaceParameterListener, StrengthCallback {
    public static final int blendType104 = FaceMesh.TYPE_104;
    public static final int blendTypeFace = FaceMesh.TYPE_FACE;

    public String landmarksType = "";
    public String resourcePath = "";
    private final int blendType;
    private int mode;
    private float strength = 1.0f;
    private int resourceTexture;
    private String loadedPath;
    private int intensityHandle;
    private int modeHandle;
    private FaceParameter faceParameter;

    public FaceBlendProgram(short[] indexes, int blendType) {
        super(indexes, 2, 2);
        this.blendType = blendType;
    }

    /**
     * Overlay 1, Multiply 2, SoftLight 3, Normal 4; any other name leaves the face unchanged.
     */
    public void setBlendType(String blendMode) {
        mode = "Overlay".equals(blendMode) ? 1 : "Multiply".equals(blendMode) ? 2
                : "SoftLight".equals(blendMode) ? 3 : "Normal".equals(blendMode) ? 4 : 0;
    }

    @Override
    public void applyFaceParameter(FaceParameter faceParameter) {
        Check.checkNotNullParameter(faceParameter, "faceParameter");
        this.faceParameter = faceParameter;
    }

    @Override
    public void setStrength(float strength) {
        this.strength = strength;
    }

    @Override
    public boolean isEnabled() {
        return enabled && faceParameter != null && !TextUtils.isEmpty(resourcePath);
    }

    @Override
    public String getFragmentShader() {
        String texture = ShaderFilter.getTextureUniform();
        String coord = ShaderFilter.getVaryingTexCoordName();
        return "precision highp float;\n"
                + "uniform sampler2D " + texture + "0;\n"
                + "uniform sampler2D " + texture + "1;\n"
                + "varying vec2 " + coord + "0;\n"
                + "varying vec2 " + coord + "1;\n"
                + "uniform float intensity;\n"
                + "uniform int type;\n"
                + "void main() {\n"
                + "    vec4 base = texture2D(" + texture + "0, " + coord + "0);\n"
                + "    vec4 top = texture2D(" + texture + "1, " + coord + "1);\n"
                + "    vec3 blended;\n"
                + "    if (type == 1) {\n"
                + "        blended = mix(2.0 * base.rgb * top.rgb, 1.0 - 2.0 * (1.0 - base.rgb) * (1.0 - top.rgb), step(0.5, base.rgb));\n"
                + "    } else if (type == 2) {\n"
                + "        blended = base.rgb * top.rgb;\n"
                + "    } else if (type == 3) {\n"
                + "        blended = mix(2.0 * base.rgb * top.rgb + base.rgb * base.rgb * (1.0 - 2.0 * top.rgb),\n"
                + "                sqrt(base.rgb) * (2.0 * top.rgb - 1.0) + 2.0 * base.rgb * (1.0 - top.rgb), step(0.5, top.rgb));\n"
                + "    } else if (type == 4) {\n"
                + "        blended = top.rgb;\n"
                + "    } else {\n"
                + "        gl_FragColor = base;\n"
                + "        return;\n"
                + "    }\n"
                + "    gl_FragColor = vec4(mix(base.rgb, blended, top.a * intensity), base.a);\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        intensityHandle = GLES20.glGetUniformLocation(getProgramHandle(), "intensity");
        modeHandle = GLES20.glGetUniformLocation(getProgramHandle(), "type");
    }

    @Override
    public void onBeforeDraw() {
        super.onBeforeDraw();
        // a new resourcePath is decoded into the same texture
        if (resourceTexture == 0 || !resourcePath.equals(loadedPath)) {
            FrameHolder frame = new FrameHolder();
            ImageUtils.decodeMMCVImage(frame, resourcePath);
            if (resourceTexture != 0) {
                TextureHelper.loadDataToTexture(resourceTexture, frame);
            } else {
                resourceTexture = TextureHelper.bitmapToTexture(frame);
            }
            loadedPath = resourcePath;
        }
        clearCoords();
        addCoords(faceParameter.getPointVertexCoord137());
        addCoords(faceParameter.getPointLandMark137());
        LandMarksEntity landmarks = FaceMesh.getLandmarksEntity(blendType);
        if (landmarks == null) {
            Check.throwNpe();
        }
        addCoords(landmarks.getLandmarks());
        clearTextures();
        addTexture(texture_in);
        addTexture(resourceTexture);
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(intensityHandle, strength);
        GLES20.glUniform1i(modeHandle, mode);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (resourceTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{resourceTexture}, 0);
            resourceTexture = 0;
            loadedPath = null;
        }
    }
}
