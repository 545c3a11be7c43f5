package app.model;

import android.content.Context;

import java.util.List;

/**
 * Stands for the media engine's video recorder that VideoRecorder drives (ArVideoClient, or
 * VideoClient on old systems). The engine is not part of this build: the recorder takes the
 * settings and listeners it is given, but prepare (onResult) fails, so it never starts, records
 * or opens a session, and none of its listeners is ever told anything.
 */
public class CameraController3 {

    protected final ClientConfig config;

    public CameraController3(ClientConfig config) {
        this.config = config;
    }

    /** Without the engine nothing can record, so prepare fails. */
    public boolean onResult(int mode, CameraConfig params) {
        return false;
    }

    public void attach(Context context) {
    }

    /** The size the engine renders at: the visual size VideoRecorder wrote into the config. */
    public CameraSize getRenderInfo() {
        return new CameraSize(this.config.visualWidth, this.config.visualHeight);
    }

    /** Filters are drawn by the engine; without it there is none to free. */
    public void destroyFilter(FilterNode filter) {
    }

    /** No session is opened without the engine. */
    public RecordResult createSession(CameraListeners.MarkerListener8 listener) {
        return null;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isLocked() {
        return false;
    }

    public boolean isRecording() {
        return false;
    }

    // The settings and listeners have nothing to act on here.

    public void setReady(boolean ready) {
    }

    public void setZoom(float zoom) {
    }

    public void setExposure(float exposure) {
    }

    public void setMode(int mode) {
    }

    public void setMute(boolean mute) {
    }

    public void setFailureListener(CameraListeners.FailureListener listener) {
    }

    public void setStopListener(CameraListeners.StopListener listener) {
    }

    public void setOutputListener(FrameSizeListener listener) {
    }

    public void setFocusListener(CameraListeners.MarkerListener9 listener) {
    }

    public void setSurfaceListener(CameraListeners.MarkerListener8 listener) {
    }

    public void setCallback(CameraSession.CameraPreviewListener listener) {
    }

    public void setSizeListener(CameraListeners.MarkerListener2 listener) {
    }

    public void setSizeListener(CameraListeners.SizeListener listener) {
    }

    public void setProgressListener(CameraListeners.SizeListener listener) {
    }

    public void setDisplayListener(CameraListeners.MarkerListener listener) {
    }

    public void setDeviceListener(CameraListeners.CompletionListener listener) {
    }

    public void setErrorListener(CameraListeners.MarkerListener6 listener) {
    }

    public void setPreviewSizeListener(CameraListeners.FailureListener listener) {
    }

    public void setCloseListener(CameraListeners.MarkerListener4 listener) {
    }

    public void setFrameProcessor(CameraListeners.FrameProcessor processor) {
    }

    public void setTextureListener(CameraListeners.MarkerListener3 listener) {
    }

    public void setCompleteListener(CameraListeners.MarkerListener4 listener) {
    }

    public void setStartListener(CameraListeners.StartListener listener) {
    }

    public void setInfoListener(RecorderPipeline.PipelineListener listener) {
    }

    public void setStateListener(CameraListeners.MarkerListener5 listener) {
    }

    public void setFlashEnabled(boolean enabled) {
    }

    public void setFaceDetect(boolean enabled) {
    }

    public void setStabilization(boolean enabled) {
    }

    public void setRecordingEnabled(boolean enabled) {
    }

    public void setFaceThinScale(float scale) {
    }

    public void setFaceEyeScale(float scale) {
    }

    public void setWarpType(int type) {
    }

    public void setWhiteBalance(String path) {
    }

    public void setColorEffect(String path) {
    }

    public void setSceneMode(String path) {
    }

    public void setSupportedItems(List<String> items) {
    }

    public void setSingleLineGroupFilter(com.dorviria.mcamera.dokibeauty.DokiSingleLineGroupFilter filter) {
    }

    /** Where and how the next recording is written; nothing records without the engine. */
    public void setupRecorder(String outputPath, int width, int height, int bitrate, int frameRate) {
    }

    public void switchCamera(int rotation, CameraConfig params) {
    }

    /** No camera is open, so no focus runs and the callback is not told anything. */
    public void focusOnTouch(android.graphics.Rect area, android.hardware.Camera.AutoFocusCallback callback) {
    }

    public void setSpeed(float speed) {
    }

    public void setFaceFilterEnabled(boolean enabled) {
    }
}
