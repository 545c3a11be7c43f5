package app.model;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * One photo taken from the render surface. A request marks the next drawn frame for read-back;
 * while the read-back is being saved the renderer draws no new frames.
 */
public final class PhotoCapture {
    public volatile boolean captureRequested;
    public volatile boolean saving;
    public CameraListeners.FailureListener failureListener;
    public CameraListeners.CompletionListener completionListener;

    /** Busy from the read-back until the photo is written. */
    public final boolean isBusy() {
        return saving;
    }

    /**
     * Writes the read-back frame to path as a JPEG, then reports success or failure. A null
     * bitmap (nothing was drawn) is a failure.
     */
    static final class SaveTask implements Runnable {
        private final PhotoCapture capture;
        private final Bitmap bitmap;
        private final String path;

        SaveTask(PhotoCapture capture, Bitmap bitmap, String path) {
            this.capture = capture;
            this.bitmap = bitmap;
            this.path = path;
        }

        @Override
        public final void run() {
            try {
                if (bitmap == null) {
                    throw new IOException("no frame to save");
                }
                FileOutputStream out = new FileOutputStream(path);
                try {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        throw new IOException("frame could not be compressed");
                    }
                } finally {
                    out.close();
                }
                capture.saving = false;
                if (capture.completionListener != null) {
                    capture.completionListener.onComplete();
                }
            } catch (IOException e) {
                capture.saving = false;
                if (capture.failureListener != null) {
                    capture.failureListener.onFailure(-1, e);
                }
            }
        }
    }
}
