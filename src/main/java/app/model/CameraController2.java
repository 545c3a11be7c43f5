/*
 * Wraps one CameraController5 source, chosen at construction, and forwards preparation, preview
 * texture, reset and focus calls to it. In prepare it registers itself as the source's callback
 * and then passes each preview byte array to dataListener. Focus requests are throttled by
 * comparing each new rectangle with the last one sent. The SurfaceTexture saved by
 * setPreviewTexture is reused by reset, so setPreviewTexture must come before reset.
 */
package app.model;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

public final class CameraController2 implements CameraController5.CameraCallback {
    final int previewLimit = 303;
    /** 判断是否真的发生了变化 */
    int threshold = 60;
    private Rect focusRect = new Rect(0, 0, 0, 0);

    public CameraController5 cameraSource;
    public SurfaceTexture surfaceTexture = null;
    public CameraListeners.StatusListener2 statusListener = null;
    public PreviewDataListener dataListener;

    public interface PreviewDataListener {
         void onFrameData(byte[] data);
    }

    /**
     * When z is true, ArCameraSource (a source that does nothing) is used, else the camera1
     * session. The chosen kind is recorded as cameraType 3 or 1.
     */
    public CameraController2(ClientConfig config, boolean z) {
        if (z) {
            cameraSource = new ArCameraSource();
            MediaInfoHolder.getInstance().recorderInfo.type = 3;
        } else {
            cameraSource = new CameraSession2(config);
            MediaInfoHolder.getInstance().recorderInfo.type = 1;
        }
        RenderLog.info("Camera", "isAR = " + z + "cameraType is camera1 " + "true");
    }

    public final boolean prepare(int i, CameraConfig cameraConfig) {
        RenderLog.error("Camera", "CameraMediaSourceManager prepare !!!");
        CameraController5 cameraSource2 = cameraSource;
        if (cameraSource2 == null) {
            return false;
        }
        // A false result from the source's setFocusArea ends prepare before the callback is
        // registered, so no preview data reaches dataListener.
        if (!cameraSource2.setFocusArea(i, cameraConfig)) {
            RenderLog.error("Camera", "Camera prepare Failed !!!");
            return false;
        }
        cameraSource.setPreviewCallback(this);
        // Resets the last focus rectangle to empty, so the next setFocusArea compares against a
        // zero-sized rect.
        focusRect = new Rect();
        return true;
    }

    public final boolean setPreviewTexture(SurfaceTexture surfaceTexture) {
        CameraController5 cameraSource2 = cameraSource;
        if (cameraSource2 == null) {
            return false;
        }
        this.surfaceTexture = surfaceTexture;
        return cameraSource2.setPreviewTexture(this.surfaceTexture);
    }

    public final boolean reset(int i, CameraConfig cameraConfig) {
        RenderLog.info("Camera", "CameraMediaSourceManager resetCamera !!!");
        CameraController5 cameraController5 = cameraSource;
        if (cameraController5 == null) {
            return false;
        }
        cameraController5.removeFocusArea(i, cameraConfig);
        // Reuses the texture saved by setPreviewTexture; if none was saved it passes null.
        if (!cameraSource.setPreviewTexture(this.surfaceTexture)) {
            return false;
        }

        return true;
    }

    @Override
    public final void onData(byte[] bArr) {
        PreviewDataListener previewDataListener = this.dataListener;
        // Frames that arrive with no listener set are dropped.
        if (previewDataListener != null) {
            previewDataListener.onFrameData(bArr);
        }
    }

    public final boolean isPreviewing() {
        CameraController5 cameraController5 = cameraSource;
        return cameraController5 != null && cameraController5.isVideoStabilizationSupported();
    }

    public final void setFocusArea(Rect rect, Camera.AutoFocusCallback autoFocusCallback) {
        // A request is forwarded only when the rectangle moved or resized beyond threshold, or
        // when isPreviewing reports false; focusRect keeps a copy of the last forwarded rect, not
        // the caller's object.
        if (cameraSource != null && (hasFocusChanged(focusRect, rect) || !isPreviewing())) {
            focusRect.set(rect);
            cameraSource.autoFocus(focusRect, autoFocusCallback);
        }
    }

    private boolean hasFocusChanged(Rect rect, Rect rect2) {
        float width = (float) rect.width();
        float height = (float) rect.height();
        float width2 = (float) rect2.width();
        float height2 = (float) rect2.height();
        // A width or height change above threshold counts as a change outright; otherwise all four
        // edges must stay within threshold to count as unchanged. Example with threshold 60: going
        // from (0,0,100,100) to (30,0,130,100) keeps the size and moves each edge by 30, so false;
        // (70,0,170,100) moves the left edge by 70, so true.
        if ((Math.abs(width2 - width)) > ((float) threshold) || (Math.abs(height2 - height)) > ((float) threshold)) {
            return true;
        }
        if (Math.abs(rect.left - rect2.left) <= threshold && Math.abs(rect.right - rect2.right) <= threshold && Math.abs(rect.top - rect2.top) <= threshold && Math.abs(rect.bottom - rect2.bottom) <= threshold) {
            return false;
        }
        return true;
    }

}
