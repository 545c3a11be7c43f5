/*
 * Defines the full set of camera-controller operations as overridable defaults. Every setter and
 * action does nothing, every boolean query returns false, and every object-returning method
 * returns null. A subclass overrides only what it supports. Callers must therefore handle null
 * from createSession, getRenderInfo and getState, and must treat false from isReady, isLocked and
 * isRecording as this base's default rather than a checked state.
 */
package app.model;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;

import java.util.List;

public abstract class BaseCameraController {
    /**
     * Returns false unless a subclass overrides it, as does onResult.
     */
    public boolean onEvent(int what, CameraConfig config) {
        return false;
    }

    public boolean onResult(int what, CameraConfig config) {
        return false;
    }

    public void setFrameProcessor(CameraListeners.FrameProcessor frameProcessor) {
    }

    public void setPreviewSizeListener(CameraListeners.FailureListener listener) {
    }

    public void setStartListener(CameraListeners.StartListener listener) {
    }

    public void setProgressListener(CameraListeners.SizeListener listener) {
    }

    public void setCompleteListener(CameraListeners.SessionListener listener) {
    }

    public void setInfoListener(ModelPipeline.InfoListener listener) {
    }

    public void setErrorListener(CameraListeners.ErrorListener listener) {
    }

    public void setDeviceListener(CameraListeners.CompletionListener listener) {
    }

    public void setStopListener(CameraListeners.StopListener listener) {
    }

    public void setDisplayListener(CameraListeners.DisplayListener listener) {
    }

    public void setFocusListener(CameraListeners.FocusListener listener) {
    }

    public void setAutoExposureLock(boolean autoExposure) {
    }

    public void setStateListener(CameraListeners.StateListener listener) {
    }

    public void setOutputListener(FrameSizeListener listener) {
    }

    public void setSizeListener(CameraListeners.ResizeListener listener) {
    }

    public void setSurfaceListener(CameraListeners.SurfaceListener listener) {
    }

    /**
     * setRenderer and addRenderer both take a FilterNode, and neither stores anything here.
     */
    public void setRenderer(FilterNode renderer) {
    }

    public void setCallback(CameraSession.CameraPreviewListener callback) {
    }

    public void start() {
    }

    public void setCloseListener(CameraListeners.SessionListener listener) {
    }

    public void setTextureListener(CameraListeners.TextureListener listener) {
    }

    /**
     * The synchronized modifier is not inherited, so an override is locked only if it declares
     * synchronized itself.
     */
    public synchronized void setReady(boolean ready) {
    }

    /**
     * Returns null unless overridden, so callers get no RecordResult from this base.
     */
    public RecordResult createSession(CameraListeners.SurfaceListener listener) {
        return null;
    }

    public void stop() {
    }

    /**
     * No render size by default: the result is null until a subclass supplies one.
     */
    public CameraSize getRenderInfo() {
        return null;
    }

    public void setZoom(float zoom) {
    }

    public void setSceneMode(String mode) {
    }

    public void setRecordingEnabled(boolean enabled) {
    }

    public void setMute(boolean mute) {
    }

    public void setColorEffect(String effect) {
    }

    public void setExposure(float exposure) {
    }

    /**
     * Returns null, not an empty string, when not overridden.
     */
    public String getState() {
        return null;
    }

    public void bind(Object object) {
    }

    public void setTouchListener(CameraListeners.FocusListener listener) {
    }

    public void setName(String name) {
    }

    public void setMode(int mode) {
    }

    public void setPictureSize(String size, int x, int y, int width, int height) {
    }

    public void setStabilization(boolean enabled) {
    }

    public void attach(Context context) {
    }

    public void setFaceDetect(boolean enabled) {
    }

    public void setSupportedItems(List<String> items) {
    }

    public void setFlashEnabled(boolean enabled) {
    }

    public void setSharpness(float sharpness) {
    }

    /**
     * False by default, so a caller polling this base never sees it ready, even after
     * setReady(true).
     */
    public boolean isReady() {
        return false;
    }

    public boolean isLocked() {
        return false;
    }

    public void setWhiteBalance(String balance) {
    }

    public boolean isRecording() {
        return false;
    }

    /**
     * Does nothing, so the supplied AutoFocusCallback is never called unless a subclass overrides
     * this.
     */
    public void focusAt(Rect rect, Camera.AutoFocusCallback callback) {
    }

    public void addRenderer(FilterNode renderer) {
    }
}
