package app.model;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

/**
 * The head of the streamer's chain for camera frames: each frame's RGBA pixels are uploaded into
 * the filter's texture at the render size and drawn into its framebuffer for the stages after.
 * setRotation turns the drawing by quarter turns; setFlipMode keeps the mode (1 as is, 2 mirrored).
 */
public class CameraFilter extends FilterNode {
    public int flipMode = 1;
    private int pixelTexture;
    private ByteBuffer pixels;

    /** Takes the frame's pixels; readBuffer is the streamer's spare buffer and is not read here. */
    public void updateFrame(ByteBuffer pixelBuffer, ByteBuffer readBuffer) {
        if (pixelBuffer != null) {
            pixels = pixelBuffer;
            markAsDirty();
        }
    }

    public void setRotation(int degrees) {
        curRotation = ((degrees % 360 + 360) % 360) / 90;
    }

    public void setFlipMode(int flipMode) {
        this.flipMode = flipMode;
    }

    @Override
    public void drawFrame() {
        if (pixels != null && getWidth() > 0 && getHeight() > 0) {
            if (pixelTexture == 0) {
                int[] ids = new int[1];
                GLES20.glGenTextures(1, ids, 0);
                pixelTexture = ids[0];
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, pixelTexture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            pixels.position(0);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, getWidth(), getHeight(), 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
            texture_in = pixelTexture;
        }
        super.drawFrame();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (pixelTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{pixelTexture}, 0);
            pixelTexture = 0;
        }
    }
}
