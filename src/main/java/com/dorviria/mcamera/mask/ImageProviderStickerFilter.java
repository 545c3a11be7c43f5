/*
 * Draws a sticker from a bitmap handed out by the sticker's image provider, and that bitmap's size
 * may change between calls. getBitmap compares each bitmap's size with the last one seen and
 * rebuilds the buffers when it differs. getTexture returns null.
 */
package com.dorviria.mcamera.mask;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.model.FrameInput;

public final class ImageProviderStickerFilter extends PostOption {

    public ImageProviderStickerFilter(Sticker sticker, Context context) {
        super(sticker, context);
    }

    private int imageWidth;
    private int imageHeight;

    @Override
    public void updateBuffers() {
        // Float division keeps fractions: a 100-wide, 200-high image gives 2.0, so the quad spans
        // y from -1 to 1.
        imageRatio = (float) sticker.getImageHeight() / sticker.getImageWidth();
        float[] vertices = new float[]{
                -0.5f, 0.5f * imageRatio,
                -0.5f, -0.5f * imageRatio,
                0.5f, -0.5f * imageRatio,
                0.5f, 0.5f * imageRatio,
        };
        ByteBuffer bb = ByteBuffer.allocateDirect(32);
        bb.order(ByteOrder.nativeOrder());
        vertexBuffer = bb.asFloatBuffer();
        vertexBuffer.put(vertices);
        vertexBuffer.position(0);
        ByteBuffer bbTexture = ByteBuffer.allocateDirect(32);
        bbTexture.order(ByteOrder.nativeOrder());
        textureBuffer = bbTexture.asFloatBuffer();
        // The texture corners (0,0), (0,1), (1,1) and (1,0) pair with the top-left, bottom-left,
        // bottom-right and top-right vertices.
        textureBuffer.put(new float[]{0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f});
        textureBuffer.position(0);
        positionCoords = new float[]{-0.5f, 0.5f * imageRatio, 0.0f, 1.0f,
                -0.5f, -0.5f * imageRatio, 0.0f, 1.0f,
                0.5f, -0.5f * imageRatio, 0.0f, 1.0f,
                0.5f, 0.5f * imageRatio, 0.0f, 1.0f};
        // An identity matrix with x negated mirrors the sticker horizontally.
        Matrix.setIdentityM(flipMatrix, 0);
        flipMatrix[0] = -1.0f;
    }

    @Override
    public Bitmap getBitmap() {
        if (sticker.getImageProvider() != null) {
            Bitmap bitmap = sticker.getImageProvider().getBitmap();
            // Width and height start at 0, so the first non-empty bitmap always triggers a
            // rebuild.
            if (bitmap.getWidth() != imageWidth || bitmap.getHeight() != imageHeight) {
                this.imageHeight = bitmap.getHeight();
                this.imageWidth = bitmap.getWidth();
                updateBuffers();
            }
            return bitmap;
        }
        return null;
    }


    @Override
    public FrameInput getTexture(Context context) {
        return null;
    }
}
