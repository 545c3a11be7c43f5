package app.model;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * One camera source behind CameraController2: it opens with a config, previews into a texture,
 * focuses and hands each preview frame to its CameraCallback.
 */
public interface CameraController5 {

    /** Receives the bytes of each preview frame. */
    interface CameraCallback {
        void onData(byte[] data);
    }

    CameraSize getParameters();

    boolean setPreviewTexture(SurfaceTexture surfaceTexture);

    boolean isSmoothZoomSupported();

    boolean isFlashSupported();

    boolean isVideoStabilizationSupported();

    int getZoom();

    void setFlashMode(String flashMode);

    int getMaxFocusAreas();

    boolean isAutoFocusSupported();

    void autoFocus(Rect rect, Camera.AutoFocusCallback autoFocusCallback);

    boolean addFocusArea(int i, CameraConfig cameraConfig);

    /** CameraController2.prepare fails when this gives false. */
    boolean setFocusArea(int i, CameraConfig cameraConfig);

    boolean removeFocusArea(int i, CameraConfig cameraConfig);

    int[] getSupportedPreviewFpsRange();

    void setPreviewCallback(CameraCallback callback);

    void setErrorCallback(Camera.ErrorCallback errorCallback);
}
