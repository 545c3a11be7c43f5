/*
 * Renders as a normal node, then on the first draw reads the framebuffer once, turns it into an
 * upright ARGB bitmap and passes it to the optional callback.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;

import java.nio.IntBuffer;

public final class BitmapCaptureFilter extends FilterNode {

    /**
     * Cleared after the first draw even if width or height is zero, so a zero-size first draw
     * means no capture ever happens.
     */
    private boolean capturePending = true;
    public CaptureCallback captureCallback;

    @Override
    public final void drawSub() {

        super.drawSub();

        if (capturePending) {

            final int widthInt      = this.getWidth();
            final int heightInt     = this.getHeight();

            if (heightInt > 0 && widthInt > 0) {

                // One int per pixel, since RGBA unsigned bytes take four bytes each; a 640x480
                // frame gives 307200 ints.
                IntBuffer intBuf = IntBuffer.allocate(widthInt * heightInt);

                GLES20.glReadPixels(0, 0, widthInt, heightInt, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, intBuf);

                Bitmap bitmap = Bitmap.createBitmap(widthInt, heightInt, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(intBuf);

                // GL rows start at the bottom, so flip vertically
                Matrix m = new Matrix();
                m.postScale(1f, -1f);
                m.postRotate(0);

                Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, widthInt, heightInt, m, true);
                // With no callback set at that moment, the frame is read and then dropped.
                if (captureCallback != null) {
                    captureCallback.onCapture(flipped);
                }
            }

            capturePending = false;
        }
    }

    public interface CaptureCallback {
        void onCapture(Bitmap bitmap);
    }
}
