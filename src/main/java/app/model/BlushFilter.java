package app.model;

import android.opengl.GLES20;
import android.text.TextUtils;

import com.core.glcore.util.ImageUtils;
import com.core.glcore.util.TextureHelper;
import com.talvetra.doki.media.entity.FaceParameter;
import com.talvetra.doki.media.entity.FaceTriangulationEntity;
import com.talvetra.doki.media.entity.LandMarksEntity;

/**
 * Multiplies a blush image, laid out on the 104-point face mesh, onto the face. The primary
 * filter draws over the input frame, the other over the source texture, so both carry the blush.
 */
public final class BlushFilter extends ElementFilter implements FaceParameterListener, StrengthCallback {
    public boolean primary;
    public String imagePath;
    // set with a new imagePath so the next draw decodes it again
    public boolean imageChanged;
    public int sourceTexture;
    private int imageTexture;
    private float strength = 1.0f;
    private int intensityHandle;
    private FaceParameter faceParameter;

    public BlushFilter() {
        super(triangleIndexes(), 2, 2);
    }

    private static short[] triangleIndexes() {
        FaceTriangulationEntity entity = FaceMesh.getTrianglesEntity(FaceMesh.TYPE_104);
        if (entity == null || entity.getIndexes() == null) {
            Check.throwNpe();
        }
        return entity.getIndexes();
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

    /**
     * Off until a face, an image and, for the secondary filter, a source texture are there.
     */
    @Override
    public boolean isEnabled() {
        return faceParameter != null && !TextUtils.isEmpty(imagePath) && (primary || sourceTexture != 0);
    }

    @Override
    public String getFragmentShader() {
        String texture = ShaderFilter.getTextureUniform();
        String coord = ShaderFilter.getVaryingTexCoordName();
        return "precision mediump float;\n"
                + "uniform sampler2D " + texture + "0;\n"
                + "uniform sampler2D " + texture + "1;\n"
                + "varying vec2 " + coord + "0;\n"
                + "varying vec2 " + coord + "1;\n"
                + "uniform float intensity;\n"
                + "void main() {\n"
                + "    vec4 base = texture2D(" + texture + "0, " + coord + "0);\n"
                + "    vec4 blush = texture2D(" + texture + "1, " + coord + "1);\n"
                + "    vec3 multiplied = base.rgb * blush.rgb;\n"
                + "    gl_FragColor = vec4(mix(base.rgb, multiplied, blush.a * intensity), base.a);\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        intensityHandle = GLES20.glGetUniformLocation(getProgramHandle(), "intensity");
    }

    @Override
    public void onBeforeDraw() {
        super.onBeforeDraw();
        if (imageTexture == 0 || imageChanged) {
            FrameHolder frame = new FrameHolder();
            ImageUtils.decodeMMCVImage(frame, imagePath);
            if (imageTexture != 0) {
                TextureHelper.loadDataToTexture(imageTexture, frame);
            } else {
                imageTexture = TextureHelper.bitmapToTexture(frame);
            }
            imageChanged = false;
        }
        // positions, frame coordinates, then the mesh's own coordinates of the image
        clearCoords();
        addCoords(faceParameter.getPointVertexCoord137());
        addCoords(faceParameter.getPointLandMark137());
        LandMarksEntity landmarks = FaceMesh.getLandmarksEntity(FaceMesh.TYPE_104);
        if (landmarks == null) {
            Check.throwNpe();
        }
        addCoords(landmarks.getLandmarks());
        clearTextures();
        addTexture(primary ? texture_in : sourceTexture);
        addTexture(imageTexture);
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(intensityHandle, strength);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (imageTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{imageTexture}, 0);
            imageTexture = 0;
        }
    }
}
