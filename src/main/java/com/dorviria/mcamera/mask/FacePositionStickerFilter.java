/*
 * Places sticker quads on face positions that are listed for each animation frame. On each face
 * update it reloads the current frame image and takes the frame number from the file name. It then
 * looks up that frame's positions and builds one transformed quad for each, from the face's size
 * and angle. The corner coordinates go into facePointMatrices, which is cleared before each
 * rebuild and on reset. Drawing is done by a FacePositionRenderFilter.
 */
package com.dorviria.mcamera.mask;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;

import com.core.glcore.util.Log4Cam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.FrameInput;

public final class FacePositionStickerFilter extends PostOption {

    public List<FacePositionGroup> facePositions;

    /**
     * Each entry holds eight floats, the x and y of the four transformed quad corners. The list is
     * wrapped so that each single add, clear or get is synchronized.
     */
    public List<float[]> facePointMatrices = Collections.synchronizedList(new ArrayList<float[]>());
    float halfWidth = 0.5f;

    float aspectRatio = 16.0f / 9.0f;

    int viewWidth = 0;
    int viewHeight = 0;

    /**
     * Four corners stored as the columns of a column-major 4x4 matrix (x, y, z, w). The height is
     * scaled by 16:9, so the half-height is about 0.889.
     */
    float[] quadVertices = new float[]{
            -halfWidth, -halfWidth * aspectRatio, 0.0f, 1.0f,
            halfWidth, -halfWidth * aspectRatio, 0.0f, 1.0f,
            -halfWidth, halfWidth * aspectRatio, 0.0f, 1.0f,
            halfWidth, halfWidth * aspectRatio, 0.0f, 1.0f};

    private FrameInput texture = null;

    public FacePositionStickerFilter(Sticker sticker, Context context) {
        super(sticker, context);
        usesFacePositions = true;
        facePositions = sticker.getAdditionalInfo().getFacePositions();
    }

    @Override
    public FrameInput getTexture(Context context) {
        return this.texture;
    }

    @Override
    protected RenderFilter createFilter() {
        return new FacePositionRenderFilter(this.sticker, this.context);
    }

    @Override
    public void updateFacePositions(FrameParams.Face params) {
        super.updateFacePositions(params);

        // viewWidth and viewHeight start at 0, so no quads are built until both are set. Until
        // then the previous list is kept.
        if (viewWidth == 0 || viewHeight == 0)
            return;

        this.texture = frameLoader.loadFrame(context);

        if (imageFrames == null || imageFrames.size() <= 0)
            return;

        facePointMatrices.clear();

        // The frame index is the numeric suffix of the current image file name
        String[] stringList = frameLoader.currentPath.split("_");
        String name = stringList[stringList.length - 1].replace(".png", "");
        // For a path ending in "sticker_12.png", the last piece is "12.png", which gives 12. A
        // suffix that is not a number makes parseInt throw.
        int idx = Integer.parseInt(name);

        List<FacePosition> smileList = facePositions.get(idx).positions;
        Log4Cam.i("huli", "in " + sticker.curIndex);
        if (smileList == null || smileList.size() <= 0) {
            return;
        }

        for (FacePosition smile : smileList) {
            int smileLeft = smile.x;
            int smileTop = smile.y;
            double smileSize = smile.size;
            int smileOrientation = smile.angle;

            // scaleFactor is the image width that matches the view's aspect at the sticker's
            // height. For a 1080x1440 view and a 720x1280 image it is 960, so offsetX adds 120 to
            // center the image, and x is measured across that wider width.
            float scaleFactor = (float) viewWidth * sticker.getImageHeight() / (float) viewHeight;
            float offsetX = (scaleFactor - sticker.getImageWidth()) / 2 + smileLeft;
            float frontFacePositionX = offsetX / scaleFactor;
            float frontFacePositionY = (float) smileTop / (float) sticker.getImageHeight();
            // A size of 50 gives (int) 55.0 = 55, which is doubled to 110 and then scaled by face
            // width over image width.
            float smileCircleSize = (int) (smileSize * 1.1) * 2 * (params.width / sticker.getImageWidth());
            float ratation = params.angle + smileOrientation;
            // The 9/16 factor cancels the 16:9 height of quadVertices, so the quad ends up as tall
            // as it is wide.
            float scaleY = smileCircleSize / 16.0f * 9.0f;
            PointF faceFrontPoint = new PointF(frontFacePositionX, frontFacePositionY);

            float[] resultMatrix = this.quadVertices;
            PointF point = faceFrontPoint;

            resultMatrix = matrixQuadWithFace(point.x, point.y, smileCircleSize, scaleY, ratation, resultMatrix);

            // Indices 0,1 / 4,5 / 8,9 / 12,13 are the x and y of each corner column.
            float[] coords = new float[]{resultMatrix[0],
                    resultMatrix[1],
                    resultMatrix[4],
                    resultMatrix[5],
                    resultMatrix[8],
                    resultMatrix[9],
                    resultMatrix[12],
                    resultMatrix[13]};

            this.facePointMatrices.add(coords);
        }
    }

    private float[] matrixQuadWithFace(float faceX, float faceY, float scaleWidth, float scaleHeight, float ratation, float[] coords) {
        float[] resultMatrix = new float[16];
        // Convert the face point from normalized image space to clip space
        float centX = -(faceX * 2.0f - 1.0f);
        float centY = -faceY * 2.0f + 1.0f;

        float[] tmp = new float[16];
        float[] translateMatrix = new float[16];

        Matrix.setIdentityM(tmp, 0);
        tmp[0] = -1;
        Matrix.setIdentityM(translateMatrix, 0);
        // With the signs above, this moves the quad to (2x - 1, 1 - 2y). A face at (0.25, 0.25)
        // lands at (-0.5, 0.5).
        Matrix.translateM(translateMatrix, 0, -centX, centY, 0.0f);
        Matrix.multiplyMM(resultMatrix, 0, tmp, 0, modelMatrix, 0);
        Matrix.multiplyMM(resultMatrix, 0, translateMatrix, 0, modelMatrix, 0);


        // rotateM and scaleM post-multiply, so each corner is scaled first, then rotated by the
        // angle in degrees, then translated.
        Matrix.rotateM(resultMatrix, 0, ratation, 0.0f, 0.0f, 1.0f);
        Matrix.scaleM(resultMatrix, 0, scaleWidth, scaleHeight, 1);
        float[] result = new float[16];
        Matrix.multiplyMM(result, 0, resultMatrix, 0, coords, 0);
        return result;
    }

    @Override
    public void reset() {
        super.reset();
        if (facePointMatrices != null) {
            this.facePointMatrices.clear();
        }
    }
}
