/*
 * Draws a tint image as a small square placed by face landmarks and blends it into the input
 * frame, with an alpha that fades out on bright pixels. Landmarks arrive through
 * applyFaceParameter, tracking results through setMMCVInfo, and strength through setStrength into
 * the intensity uniform. Each frame, onBeforeDraw uploads the image when flagged dirty and builds
 * the square from one of two landmark groups chosen by useLandmarkQuad. It then registers the
 * input and tint textures. drawSub draws only when tracking reports at least one face, and
 * isEnabled requires face data and an existing image file.
 */
package app.model;

import android.graphics.PointF;
import android.opengl.GLES20;

import com.core.glcore.util.FileUtil;
import com.core.glcore.util.ImageUtils;
import com.core.glcore.util.TextureHelper;
import com.talvetra.doki.media.entity.FaceParameter;
import kotlin.jvm.internal.Intrinsics;

public final class PupilTintFilter extends ShaderFilter implements MMCVAware, StrengthCallback, FaceParameterListener {
    /**
     * Tracking result; drawSub skips drawing while it is null or lists no faces.
     */
    private FaceTrackResult mmcvInfo;
    /**
     * Multipliers on landmark coordinates. They start at 0 and become 1 only after setMMCVInfo
     * receives a non-null result, so until then every square collapses to the point (0, 0).
     */
    private float scaleX;
    private float scaleY;
    private final String intensityUniformName = "intensity";
    /**
     * Set by initShaderHandles and written each frame in passShaderValues.
     */
    private int intensityLocation;
    private float strength = 1.0F;
    private int pupilTextureId;
    public boolean useLandmarkQuad;
    public String pupilImagePath = "";
    /**
     * Must be set true to upload pupilImagePath, and onBeforeDraw clears it after a load. A new
     * path therefore needs this flag raised again.
     */
    public boolean pupilImageDirty;
    /**
     * Unit-square corners (0,0), (0,1), (1,0), (1,1), added as the third coordinate set so the
     * whole tint image spans the square; both arrays hold the same values.
     */
    private float[] quadCoordsA = new float[]{0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F};
    private float[] quadCoordsB = new float[]{0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F};
    private FaceParameter faceParameter;

    public PupilTintFilter() {
        super(2, 2);
        this.useLandmarkQuad = true;
        this.type = 5;
    }

    @Override
    public final void onBeforeDraw() {
        float[] data;
        super.onBeforeDraw();
        // Loads only when the file exists and the flag is set; an existing texture is refilled in
        // place rather than recreated.
        if (FileUtil.exist(pupilImagePath) && pupilImageDirty) {
            FrameHolder frameInput = new FrameHolder();
            ImageUtils.decodeMMCVImage(frameInput, pupilImagePath);
            if (pupilTextureId != 0) {
                TextureHelper.loadDataToTexture(pupilTextureId, frameInput);
            } else {
                pupilTextureId = TextureHelper.bitmapToTexture(frameInput);
            }
            pupilImageDirty = false;
        }
        // useLandmarkQuad picks which landmark group centres and sizes the square; both branches
        // then build the square the same way.
        if (useLandmarkQuad) {
            if (faceParameter == null) {
                Intrinsics.throwNpe();
            }

            data = faceParameter.getLandMark137();
            // A null landmark array returns early, leaving the previous frame's coordinates and
            // textures registered.
            if (data == null) {
                return;
            }


            // Square around the landmark centre, sized from the eye landmarks
            PointF centerPoint = new PointF(data[87] * this.scaleX, data[224] * this.scaleY);
            // Half-size is the scaled distance between two landmarks divided by 3.5, and each
            // point reads x at index i and y at i + 137. Points 35 apart horizontally give a
            // half-size of 10, so the square is 20 units wide.
            double sqrt = Math.hypot(((double) ((data[96] - data[88]) * this.scaleX)), ((double) ((data[233] - data[225]) * this.scaleY)));
            float eyeSocketWidth = ((float) sqrt / 3.5f);

            // Corners are the centre plus or minus the half-size on each axis. They are listed
            // below in the order (−,−), (−,+), (+,−), (+,+), matching the unit-square order in
            // quadCoordsA.
            PointF leftTop = new PointF(centerPoint.x + eyeSocketWidth, centerPoint.y + eyeSocketWidth);
            PointF rightTop = new PointF(centerPoint.x - eyeSocketWidth, centerPoint.y + eyeSocketWidth);
            PointF leftBottom = new PointF(centerPoint.x - eyeSocketWidth, centerPoint.y - eyeSocketWidth);
            PointF rightBottom = new PointF(centerPoint.x + eyeSocketWidth, centerPoint.y - eyeSocketWidth);
            // Pixel positions become clip space with y flipped: with mWidth 720 and mHeight 1280,
            // x 360 maps to 0 and y 0 maps to 1.
            float[] coords = new float[]{
                    (leftBottom.x / this.mWidth) * 2 - 1,
                    (float) (1.0 - (leftBottom.y / this.mHeight) * 2),

                    (rightTop.x / this.mWidth) * 2 - 1,
                    (float) (1.0 - (rightTop.y / this.mHeight) * 2),

                    (rightBottom.x / this.mWidth) * 2 - 1,
                    (float) (1.0 - (rightBottom.y / this.mHeight) * 2),

                    (leftTop.x / this.mWidth) * 2 - 1,
                    (float) (1.0 - (leftTop.y / this.mHeight) * 2)
            };
            // The same corners as 0..1 texture coordinates into the input frame, again with y
            // flipped, so the input is sampled exactly where the square is drawn.
            float[] texCoords = new float[]{
                    leftBottom.x / this.mWidth,
                    (float) (1.0 - (leftBottom.y / this.mHeight)),

                    rightTop.x / this.mWidth,
                    (float) (1.00 - (rightTop.y / this.mHeight)),

                    rightBottom.x / this.mWidth,
                    (float) (1.00 - (rightBottom.y / this.mHeight)),

                    leftTop.x / this.mWidth,
                    (float) (1.0 - (leftTop.y / this.mHeight))
            };

            // Three coordinate sets in order: clip-space corners, input texture coordinates, tint
            // image coordinates. The input texture is then registered before the tint texture.
            clearCoords();
            addCoords(coords);
            addCoords(texCoords);
            addCoords(this.quadCoordsA);

            clearTextures();
            addTexture(this.texture_in);
            addTexture(pupilTextureId);

        } else {

            if (faceParameter == null) {
                Intrinsics.throwNpe();
            }

            data = faceParameter.getLandMark137();
            if (data == null) {
                return;
            }

            // Same construction as the other branch, around a different landmark and sized from a
            // different landmark pair.
            PointF centerPoint = new PointF(data[104] * this.scaleX, data[241] * this.scaleY);
            double sqrt = Math.hypot((double) ((data[105] - data[113]) * this.scaleX), (double) ((data[242] - data[250]) * this.scaleY));
            float eyeSocketWidth = ((float) sqrt / 3.5f);

            PointF leftTop = new PointF(centerPoint.x + eyeSocketWidth, centerPoint.y + eyeSocketWidth);
            PointF rightTop = new PointF(centerPoint.x - eyeSocketWidth, centerPoint.y + eyeSocketWidth);
            PointF leftBottom = new PointF(centerPoint.x - eyeSocketWidth, centerPoint.y - eyeSocketWidth);
            PointF rightBottom = new PointF(centerPoint.x + eyeSocketWidth, centerPoint.y - eyeSocketWidth);
            float[] coords = new float[]{
                    (leftBottom.x / this.mWidth) * 2 - 1,
                    (float) (1.0 - (leftBottom.y / this.mHeight) * 2),

                    (rightTop.x / this.mWidth) * 2 - 1,
                    (float) (1.0 - (rightTop.y / this.mHeight) * 2),

                    (rightBottom.x / this.mWidth) * 2 - 1,
                    (float) (1.0 - (rightBottom.y / this.mHeight) * 2),

                    (leftTop.x / this.mWidth) * 2 - 1,
                    (float) (1.0 - (leftTop.y / this.mHeight) * 2)
            };
            float[] texCoords = new float[]{
                    leftBottom.x / this.mWidth,
                    (float) (1.0 - (leftBottom.y / this.mHeight)),

                    rightTop.x / this.mWidth,
                    (float) (1.0 - (rightTop.y / this.mHeight)),

                    rightBottom.x / this.mWidth,
                    (float) (1.0 - (rightBottom.y / this.mHeight)),

                    leftTop.x / this.mWidth,
                    (float) (1.0 - (leftTop.y / this.mHeight))
            };

            clearCoords();
            addCoords(coords);
            addCoords(texCoords);
            addCoords(this.quadCoordsB);

            clearTextures();
            addTexture(this.texture_in);
            addTexture(pupilTextureId);
        }
    }

    @Override
    public final boolean isEnabled() {
        // pupilImageDirty is not consulted here, only face data and the file's presence.
        return  (faceParameter != null && FileUtil.exist(pupilImagePath));
    }

    @Override
    public final void initShaderHandles() {
        super.initShaderHandles();
        this.intensityLocation = GLES20.glGetUniformLocation(getProgramHandle(), this.intensityUniformName);
    }

    @Override
    public final void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(this.intensityLocation, this.strength);
    }



    @Override
    public final void drawSub() {
        // Skips drawing without tracking data, and when facesinfo_ is null or empty.
        if (this.mmcvInfo == null) {
            return;
        }
        FaceTrackResult faceTrackResult = this.mmcvInfo;
        if (faceTrackResult == null) {
            Intrinsics.throwNpe();
        }
        int numFaces = faceTrackResult.videoInfo.facesinfo_ != null ? faceTrackResult.videoInfo.facesinfo_.length : 0;
        if (numFaces == 0) {
            return;
        }
        super.drawSub();
    }

    @Override
    public final String getFragmentShader() {
        String textureUniform0 = ShaderFilter.getTextureUniform();
        String textureUniform1 = ShaderFilter.getTextureUniform();
        String texCoordName0 = ShaderFilter.getVaryingTexCoordName();
        String texCoordName1 = ShaderFilter.getVaryingTexCoordName();
        ShaderSnippets homeFragFlagsActionC = ShaderSnippets.INSTANCE;
        // Tint alpha is multiplied by intensity, by the base alpha, and by 1 − clamp((L + 0.6)^20)
        // where L is luma. So L = 0.4 gives 0 (no tint), L = 0.3 gives about 0.88 and L = 0.2
        // about 0.99. The tint is then blended source-over, in premultiplied form, onto the base
        // colour with its alpha forced to 1.
        return "precision highp float;\n" +
                "uniform sampler2D " + textureUniform0 + "0;\n" +
                "uniform sampler2D " + textureUniform1 + "1;\n" +
                "varying vec2 " + texCoordName0 + "0;\n" +
                "varying vec2 " + texCoordName1 + "1;\n" +
                "uniform float intensity;\n\n" + homeFragFlagsActionC.premultiplySource() + "\n" + homeFragFlagsActionC.unpremultiplySource() + "\n" +
                "vec4 normalBlend(vec4 Cb, vec4 Cs) {\n" +
                "   vec4 dst = premultiply(Cb);\n" +
                "   vec4 src = premultiply(Cs);\n" +
                "   return unpremultiply(src + dst * (1.0 - src.a));\n" +
                "}\n" +
                "\n" +
                "void main() {\n" +
                "    vec4 color = texture2D(" + ShaderFilter.getTextureUniform() + "0, " + ShaderFilter.getVaryingTexCoordName() + "0);\n" +
                "    vec4 pupilColor = texture2D(" + ShaderFilter.getTextureUniform() + "1, " + ShaderFilter.getVaryingTexCoordName() + "1);\n" +

                "    vec3 lumCoeff = vec3(0.299, 0.587, 0.114);\n" +
                "    float lightness = dot(color.rgb, lumCoeff);\n" +
                "    pupilColor.a = pupilColor.a * (1.0 - clamp(pow(lightness + 0.6, 20.0), 0.0, 1.0)) * intensity * color.a;\n" +

                "    gl_FragColor = normalBlend(vec4(color.rgb, 1.0), pupilColor);\n" +
                "}\n";
    }

    @Override
    public final void setMMCVInfo(FaceTrackResult mmcvInfo) {
        this.mmcvInfo = mmcvInfo;
        // A null result leaves the previous scale factors in place.
        if (mmcvInfo == null) {
            return;
        }
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
    }

    /**
     * 设置强度
     *
     * @param strength 强度
     */
    @Override
    public final void setStrength(float strength) {
        // Sent unchanged as the intensity uniform; 0 makes the tint alpha 0 everywhere.
        this.strength = strength;
    }

    @Override
    public final void applyFaceParameter(FaceParameter faceParameter) {
        Intrinsics.checkParameterIsNotNull(faceParameter, "faceParameter");
        this.faceParameter = faceParameter;
    }

    @Override
    public final void destroy() {
        super.destroy();
        // faceParameter is cleared too, so isEnabled stays false until new face data arrives.
        // Reloading the image afterwards needs pupilImageDirty set again.
        if (pupilTextureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{pupilTextureId}, 0);
            pupilTextureId = 0;
        }
        this.faceParameter = (FaceParameter) null;
    }
}
