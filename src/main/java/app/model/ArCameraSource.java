/*
 * Implements CameraController5 with fixed answers and no side effects. The support checks for
 * smooth zoom, flash, video stabilization and autofocus all report false, and the int getters
 * report zero. The getters for size and fps range return null. Setters and callback registrations
 * do nothing, so no camera is ever opened or driven through this class.
 */
package app.model;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

public final class ArCameraSource implements CameraController5{

    @Override
    public final CameraSize getParameters() {
        // Returns null rather than a CameraSize, so a caller gets no preview dimensions from this
        // source.
        return null;
    }

    @Override
    public final boolean setPreviewTexture(SurfaceTexture surfaceTexture) {
        // Reports success without attaching the texture to anything.
        return true;
    }

    @Override
    public final boolean isSmoothZoomSupported() {
        return false;
    }

    @Override
    public final boolean isFlashSupported() {
        return false;
    }

    @Override
    public final boolean isVideoStabilizationSupported() {
        return false;
    }

    @Override
    public final int getZoom() {
        return 0;
    }

    @Override
    public final void setFlashMode(String flashMode) {
    }

    @Override
    public final int getMaxFocusAreas() {
        return 0;
    }

    @Override
    public final boolean isAutoFocusSupported() {
        return false;
    }

    @Override
    public final void autoFocus(Rect rect, Camera.AutoFocusCallback autoFocusCallback) {
    }

    /**
     * Adding and setting a focus area both report true, while removing reports false. None of the
     * three reads cameraParams.
     */
    @Override
    public final boolean addFocusArea(int i, CameraConfig cameraParams) {
        return true;
    }

    @Override
    public final boolean setFocusArea(int i, CameraConfig cameraParams) {
        return true;
    }

    @Override
    public final boolean removeFocusArea(int i, CameraConfig cameraParams) {
        return false;
    }

    @Override
    public final int[] getSupportedPreviewFpsRange() {
        // Null rather than an fps range array.
        return null;
    }

    @Override
    public final void setPreviewCallback(CameraController5.CameraCallback callback) {
    }

    public final void setParametersListener(Camera.PreviewCallback listener) {
    }

    @Override
    public final void setErrorCallback(Camera.ErrorCallback errorCallback) {
    }

    public final void setPreviewStateListener(Camera.ErrorCallback listener) {
    }
}
