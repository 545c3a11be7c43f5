/*
 * Blends two sources through a mask texture drawn over a face mesh, and switches itself on only
 * while the mouth is open wide enough. A FaceParameter passed to applyFaceParameter supplies the
 * landmarks that both isEnabled and onBeforeDraw read, so onBeforeDraw needs one applied first or
 * it throws. Before each draw it uploads the two images as textures the first time, and rebuilds
 * the coordinate arrays from the face data and a fixed lip-teeth landmark set. It then registers
 * three textures, which the fragment shader reads as samplers 0, 1 and 2. destroy frees the
 * uploaded textures.
 */
package app.model;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.text.TextUtils;

import com.core.glcore.util.ImageUtils;
import com.core.glcore.util.TextureHelper;
import com.talvetra.doki.media.entity.FaceParameter;
import com.talvetra.doki.media.entity.FaceTriangulationEntity;
import com.talvetra.doki.media.entity.LandMarksEntity;
import kotlin.jvm.internal.Intrinsics;

public final class FaceMaskFilter extends ElementFilter implements FaceParameterListener {
    /**
     * Latest face data; null until applyFaceParameter runs, and isEnabled checks it before reading
     * landmarks.
     */
    private FaceParameter faceParameter;
    /**
     * GL texture names for the decoded images; 0 means not uploaded yet, and destroy puts them
     * back to 0.
     */
    private int primaryTextureId;
    private int secondaryTextureId;
    public String primaryImagePath;
    public String secondaryImagePath;

    public FaceMaskFilter() {
        super(getTriangleIndexes(), 3, 2);
    }

    // Triangle indexes of the face mesh the elements are drawn with.
    private static short[] getTriangleIndexes() {
        // Intrinsics.throwNpe raises NullPointerException, so construction fails if the mesh has
        // no entity of this type or the entity carries no indexes.
        FaceTriangulationEntity triangulationEntity = FaceMesh.getTrianglesEntity(FaceMesh.TYPE_104);
        if (triangulationEntity == null) {
            Intrinsics.throwNpe();
        }
        short[] indexes = triangulationEntity.getIndexes();
        if (indexes == null) {
            Intrinsics.throwNpe();
        }
        return indexes;
    }

    @Override
    public final boolean isEnabled() {
        // Enabled only with face data and both image paths non-null and non-empty.
        if (faceParameter != null && !TextUtils.isEmpty(primaryImagePath) && !TextUtils.isEmpty(secondaryImagePath)) {
            boolean res = false;
            float midContourSize = 10.0f;
            if (faceParameter == null) {
                Intrinsics.throwNpe();
            }
            float[] arr = faceParameter.getLandMark137();
            if (arr == null) {
                Intrinsics.throwNpe();
            }
            // Each landmark is read as x at index i and y at index i + 137, e.g. 42 and 179.
            PointF leftEyeCorner = new PointF(arr[42], arr[179]);
            PointF rightEyeCorner = new PointF(arr[29], arr[166]);
            PointF upperLipCenter = new PointF(arr[60], arr[197]);
            PointF lowerLipCenter = new PointF(arr[52], arr[189]);

            GeometryUtils geometryUtils = GeometryUtils.INSTANCE;
            float eyeDistance = GeometryUtils.distance(leftEyeCorner, rightEyeCorner);
            geometryUtils = GeometryUtils.INSTANCE;
            float mouthHeight = GeometryUtils.distance(upperLipCenter, lowerLipCenter);

            // The lip gap must exceed both 1/5.2 of the eye distance and a fixed 10 units. With
            // eyes 104 apart the bar is 20, so a gap of 25 enables the filter and 15 does not.
            // With eyes 26 apart the bar is 5, so the 10 floor governs.
            if (mouthHeight > eyeDistance / 5.2 && midContourSize < mouthHeight) {
                res = true;
            }
            return res;
        } else {
            return false;
        }
    }

    @Override
    public final void applyFaceParameter(FaceParameter faceParameter) {
        Intrinsics.checkParameterIsNotNull(faceParameter, "faceParameter");
        this.faceParameter = faceParameter;
    }

    @Override
    public final String getFragmentShader() {
        // Per pixel, the red channel of sampler 1 (read at coordinate set 1) chooses between
        // sampler 2 and sampler 0 (both read at coordinate set 0). mask.r 0 keeps sampler 2, 1
        // takes sampler 0, and values in between mix linearly.
        return "precision highp float;\nuniform sampler2D " + ShaderFilter.getTextureUniform() + "0;\nuniform sampler2D " + ShaderFilter.getTextureUniform() + "1;\nuniform sampler2D " + ShaderFilter.getTextureUniform() + "2;\nvarying vec2 " + ShaderFilter.getVaryingTexCoordName() + "0;\nvarying vec2 " + ShaderFilter.getVaryingTexCoordName() + "1;\nvoid main() {\n    vec4 color = texture2D(" + ShaderFilter.getTextureUniform() + "0, " + ShaderFilter.getVaryingTexCoordName() + "0);\n    vec4 mask = texture2D(" + ShaderFilter.getTextureUniform() + "1, " + ShaderFilter.getVaryingTexCoordName() + "1);\n    vec4 inputColor = texture2D(" + ShaderFilter.getTextureUniform() + "2, " + ShaderFilter.getVaryingTexCoordName() + "0);\n    gl_FragColor = mix(inputColor, color, mask.r);\n}";
    }

    @Override
    public final void onBeforeDraw() {
        super.onBeforeDraw();
        // Each image is decoded and uploaded only while its texture id is 0. That happens once
        // until destroy resets the id, so changing a path afterwards does not reload it.
        if (!TextUtils.isEmpty(primaryImagePath) && primaryTextureId == 0) {
            FrameHolder frameInput = new FrameHolder();
            ImageUtils.decodeMMCVImage(frameInput, primaryImagePath);
            if (primaryTextureId != 0) {
                TextureHelper.loadDataToTexture(primaryTextureId, frameInput);
            } else {
                primaryTextureId = TextureHelper.bitmapToTexture(frameInput);
            }
        }

        if (!TextUtils.isEmpty(secondaryImagePath) && secondaryTextureId == 0) {
            FrameHolder frameInput = new FrameHolder();
            ImageUtils.decodeMMCVImage(frameInput, secondaryImagePath);
            if (secondaryTextureId != 0) {
                TextureHelper.loadDataToTexture(secondaryTextureId, frameInput);
            } else {
                secondaryTextureId = TextureHelper.bitmapToTexture(frameInput);
            }
        }
        // Coordinates are rebuilt every frame in a fixed order: face vertex coords, face landmark
        // points, then the constant lip-teeth landmarks. faceParameter must be set by now, or
        // NullPointerException is thrown.
        clearCoords();
        if (faceParameter == null) {
            Intrinsics.throwNpe();
        }

        float[] coords = faceParameter.getPointVertexCoord137();
        if (coords == null) {
            Intrinsics.throwNpe();
        }
        addCoords(coords);
        if (faceParameter == null) {
            Intrinsics.throwNpe();
        }
        coords = faceParameter.getPointLandMark137();
        if (coords == null) {
            Intrinsics.throwNpe();
        }
        addCoords(coords);
        LandMarksEntity landmarksEntity = FaceMesh.getLandmarksEntity(FaceMesh.TYPE_LIP_TEETH);
        if (landmarksEntity == null) {
            Intrinsics.throwNpe();
        }

        coords = landmarksEntity.getLandmarks();
        if (coords == null) {
            Intrinsics.throwNpe();
        }
        addCoords(coords);
        // Texture order is frame texture, secondary image, input texture.
        clearTextures();
        addTexture(frameTexture);
        addTexture(secondaryTextureId);
        addTexture(texture_in);
    }

    @Override
    public final void passShaderValues() {
        super.passShaderValues();
    }

    @Override
    public final void destroy() {
        super.destroy();
        // Zeroing each id prevents a second delete and lets a later onBeforeDraw upload the image
        // again.
        if (primaryTextureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{primaryTextureId}, 0);
            primaryTextureId = 0;
        }
        if (secondaryTextureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{secondaryTextureId}, 0);
            secondaryTextureId = 0;
        }
    }
}
