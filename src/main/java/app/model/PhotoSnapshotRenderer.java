/*
 * Adds photo capture to AspectFitRenderer. When a capture is requested, the region given by x, y,
 * width and height is read back into a Bitmap after drawing and before presenting. That Bitmap
 * goes to a background SaveTask with savePath. While capture reports busy, drawFrame skips drawing
 * entirely.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;

import java.nio.IntBuffer;

public final class PhotoSnapshotRenderer extends AspectFitRenderer {

    public String savePath;
    public int rotation = 0;

    public int x = 0;
    public int y = 0;
    public int width = 0;
    public int height = 0;
    public PhotoCapture capture = new PhotoCapture();

    @Override
    public final void drawFrame() {
        // A null capture also stops all drawing, not just capturing.
        if (capture != null && !capture.isBusy()){
            super.drawFrame();
        }
    }

    @Override
    protected final void onAfterDraw(){
        super.onAfterDraw();

        PhotoCapture capture = this.capture;
        if (capture.captureRequested) {
            try {
                // saving is set before the pixels are read and is cleared here only when an
                // exception is caught.
                capture.saving = true;
                Bitmap bitmap;
                if (height > 0 && width > 0) {
                    // Read back the drawn frame, flip it upright and apply the rotation.
                    IntBuffer pixels = IntBuffer.allocate(width * height);
                    GLES20.glReadPixels(x, y, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
                    Bitmap raw = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    raw.copyPixelsFromBuffer(pixels);
                    Matrix matrix = new Matrix();
                    // The vertical flip is applied before the rotation, because glReadPixels
                    // returns rows starting from the bottom of the image.
                    matrix.postScale(1.0F, -1.0F);
                    matrix.postRotate(rotation);
                    bitmap = Bitmap.createBitmap(raw, 0, 0, width, height, matrix, true);
                } else {
                    // A zero or negative region skips the read and passes a null bitmap to
                    // SaveTask.
                    bitmap = null;
                }
                RenderLog.d("mediaRender", " Taking photo has been done");
                TaskRunner.execute(2, new PhotoCapture.SaveTask(capture, bitmap, savePath));
            } catch (Exception e) {
                capture.saving = false;
                if (capture.failureListener != null) {
                    capture.failureListener.onFailure(-1, e);
                }
            }
            // Cleared after success and failure alike, so each request gets exactly one attempt.
            capture.captureRequested = false;
        }
    }
}
