package app.model;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * Stands for the media engine's camera1 source that CameraController2 picks when camera2 is off
 * (the camera is a device this build has no driver for). It keeps the config and the callbacks it
 * is given, but opening the camera (setFocusArea, which CameraController2.prepare calls) fails, so
 * no preview starts and no frame is ever handed to the callback.
 */
public class CameraSession2 implements CameraController5 {

    protected final ClientConfig config;
    protected CameraController5.CameraCallback callback;
    protected Camera.ErrorCallback errorCallback;
    protected SurfaceTexture texture;

    public CameraSession2(ClientConfig config) {
        this.config = config;
    }

    @Override
    public CameraSize getParameters() {
        return null;
    }

    @Override
    public boolean setPreviewTexture(SurfaceTexture surfaceTexture) {
        this.texture = surfaceTexture;
        return false;
    }

    @Override
    public boolean isSmoothZoomSupported() {
        return false;
    }

    @Override
    public boolean isFlashSupported() {
        return false;
    }

    @Override
    public boolean isVideoStabilizationSupported() {
        return false;
    }

    @Override
    public int getZoom() {
        return 0;
    }

    @Override
    public void setFlashMode(String flashMode) {
    }

    @Override
    public int getMaxFocusAreas() {
        return 0;
    }

    @Override
    public boolean isAutoFocusSupported() {
        return false;
    }

    @Override
    public void autoFocus(Rect rect, Camera.AutoFocusCallback autoFocusCallback) {
    }

    @Override
    public boolean addFocusArea(int i, CameraConfig cameraConfig) {
        return false;
    }

    /** Opens the camera: there is none here, so this fails. */
    @Override
    public boolean setFocusArea(int i, CameraConfig cameraConfig) {
        return false;
    }

    @Override
    public boolean removeFocusArea(int i, CameraConfig cameraConfig) {
        return false;
    }

    @Override
    public int[] getSupportedPreviewFpsRange() {
        return null;
    }

    @Override
    public void setPreviewCallback(CameraController5.CameraCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setErrorCallback(Camera.ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }
}
