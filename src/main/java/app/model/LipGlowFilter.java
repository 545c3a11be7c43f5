/*
 * Draws a lip highlight over the lip triangles of the face mesh, pulling lip pixels toward white
 * where a glow texture, a mask image and the lip's own brightness all allow it. A caller must pass
 * face parameters through applyFaceParameter before drawing, because onBeforeDraw reads their
 * 137-point vertex and landmark arrays. isEnabled lazily picks the mask path, and onBeforeDraw
 * turns that path into a GL texture once and rebuilds coordinates and textures every frame.
 * destroy frees the mask texture.
 */
package app.model;

import android.opengl.GLES20;

import com.core.glcore.util.ImageUtils;
import com.core.glcore.util.TextureHelper;
import com.talvetra.doki.media.entity.FaceParameter;
import com.talvetra.doki.media.entity.FaceTriangulationEntity;
import com.talvetra.doki.media.entity.LandMarksEntity;

import java.util.List;

public final class LipGlowFilter extends ElementFilter implements FaceParameterListener {
    /**
     * GL texture id of the decoded mask image; 0 means not loaded yet, and destroy resets it to 0
     * so the next onBeforeDraw loads it again.
     */
    private int maskTexture;
    private FaceParameter faceParams;
    private String maskPath;

    /**
     * Texture sampled as the glow mask; while it is 0, isEnabled returns false.
     */
    public int sourceTexture;
    public boolean highlightEnabled;

    public LipGlowFilter() {
        super(lipTriangles(), 3, 2);
    }

    // Lip triangle indices of the face mesh, needed before the super constructor runs.
    private static short[] lipTriangles() {
        FaceTriangulationEntity trianglesEntity = FaceMesh.INSTANCE.getTrianglesEntity(FaceMesh.TYPE_104);

        if (trianglesEntity == null) {
            Check.throwNullPointer();
        }

        short[] lips = trianglesEntity.getLips();

        if (lips == null) {
            Check.throwNullPointer();
        }

        return FaceMesh.buildIndices(FaceMesh.INSTANCE, lips, false, 0, 4, null);
    }

    @Override
    public final void applyFaceParameter(FaceParameter faceParameter) {
        Check.paramNotNull(faceParameter, "faceParameter");
        this.faceParams = faceParameter;
    }

    @Override
    public final void onBeforeDraw() {
        super.onBeforeDraw();

        FaceParameter faceParams;
        LandMarksEntity landMarksEntity;
        // The mask loads only when no texture exists and the path is non-empty, so decoding
        // happens once per texture lifetime rather than every frame.
        if (this.maskTexture == 0 && this.maskPath != null && ((CharSequence)this.maskPath).length() > 0) {
            FrameHolder image = new FrameHolder();
            ImageUtils.decodeMMCVImage(image, this.maskPath);
            if (this.maskTexture != 0) {
                TextureHelper.loadDataToTexture(this.maskTexture, image);
            } else {
                this.maskTexture = TextureHelper.bitmapToTexture(image);
            }
        }

        // Coordinates are cleared and re-added every frame, in this order: the face vertex
        // positions, the face landmarks, then the mesh's fixed landmark layout.
        this.clearCoords();
        faceParams = this.faceParams;

        if (faceParams == null) {
            Check.throwNullPointer();
        }

        float[] pointVertexCoord = faceParams.getPointVertexCoord137();

        if (pointVertexCoord == null) {
            Check.throwNullPointer();
        }

        this.addCoords(pointVertexCoord);
        faceParams = this.faceParams;

        if (faceParams == null) {
            Check.throwNullPointer();
        }

        float[] pointLandMark = faceParams.getPointLandMark137();

        if (pointLandMark == null) {
            Check.throwNullPointer();
        }

        this.addCoords(pointLandMark);
        landMarksEntity = FaceMesh.INSTANCE.getLandmarksEntity(FaceMesh.TYPE_104);

        if (landMarksEntity == null) {
            Check.throwNullPointer();
        }

        float[] landMarks = landMarksEntity.getLandmarks();

        if (landMarks == null) {
            Check.throwNullPointer();
        }

        this.addCoords(landMarks);
        // Textures are added as source, mask, then incoming frame, and the fragment shader reads
        // its samplers 0, 1 and 2 as glowMask, mask and lipColor.
        this.clearTextures();
        this.addTexture(this.sourceTexture);
        this.addTexture(this.maskTexture);
        this.addTexture(this.texture_in);
    }

    @Override
    public final boolean isEnabled() {
        // maskPath is filled lazily from the fourth primary file path; with 3 or fewer paths it
        // stays null and the filter stays disabled. onBeforeDraw loads the mask only once this
        // call has set the path.
        if (this.maskPath == null) {
            List<String> paths = MakeupPaths.INSTANCE.getPrimaryFilePaths();

            if (paths != null && paths.size() > 3) {
                this.maskPath = paths.get(3);
            }
        }

        return this.highlightEnabled && this.sourceTexture != 0 && this.maskPath != null;
    }

    @Override
    public final String getFragmentShader() {
        // The highlight weight is glowMask.r times mask.r times the lip luminance scaled by 1.6
        // and clamped to 0..1. For grey 0.5 lips with glowMask.r 1 and mask.r 0.5, that is
        // 0.5*1.6=0.8 and a weight of 0.4, giving 0.5+0.4*0.5=0.7 per channel with alpha kept.
        return "precision mediump float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform sampler2D inputImageTexture1;\n"
                + "uniform sampler2D inputImageTexture2;\n"
                + "varying vec2 " + ShaderFilter.getVaryingTexCoordName() + "0;\n"
                + "varying vec2 " + ShaderFilter.getVaryingTexCoordName() +"1;\n"
                + "\n"
                + "void main(){\n"
                + "  vec4 glowMask = texture2D(inputImageTexture0, " + ShaderFilter.getVaryingTexCoordName() + "0);\n"
                + "  vec4 mask = texture2D(inputImageTexture1, " + ShaderFilter.getVaryingTexCoordName() + "1);\n"
                + "  vec4 lipColor = texture2D(inputImageTexture2, " + ShaderFilter.getVaryingTexCoordName() + "0);\n"
                + "  gl_FragColor = vec4(mix(lipColor.rgb, vec3(1.0), glowMask.r * mask.r * clamp(dot(lipColor.rgb,vec3(0.299, 0.587, 0.114)) * 1.6, 0.0, 1.0)), lipColor.a);\n"
                + "}";
    }

    @Override
    public final String getVertexShader() {
        // Passes both texture coordinate sets straight through; set 0 samples the glow and lip
        // color, and set 1 samples the mask.
        return "attribute vec4 " + ShaderFilter.getPositionAttribute() + ";\n" +
                "attribute vec2 " + ShaderFilter.getTexCoordAttribute() + "0;\n" +
                "attribute vec2 " + ShaderFilter.getTexCoordAttribute() + "1;\n" +
                "varying vec2 " + ShaderFilter.getVaryingTexCoordName() + "1;\n" +
                "varying vec2 " + ShaderFilter.getVaryingTexCoordName() + "0;\n" +
                "void main() {\n" +
                "  " + ShaderFilter.getVaryingTexCoordName() + "0 = " + ShaderFilter.getTexCoordAttribute() + "0;\n" +
                "  " + ShaderFilter.getVaryingTexCoordName() + "1 = " + ShaderFilter.getTexCoordAttribute() + "1;\n" +
                "   gl_Position = " + ShaderFilter.getPositionAttribute() + ";\n" +
                "}\n";
    }

    @Override
    public final void destroy() {
        super.destroy();
        if (this.maskTexture != 0) {
            int[] textures = new int[]{this.maskTexture};
            GLES20.glDeleteTextures(1, textures, 0);
            this.maskTexture = 0;
        }
    }
}
