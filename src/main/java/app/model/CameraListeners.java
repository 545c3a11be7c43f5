package app.model;

/**
 * Groups the camera module's callback interfaces in one holder class. Several are empty and serve
 * only as types, while StatusListener2 and CaptureListener combine interfaces that do have
 * methods.
 */
public final class CameraListeners {

    public interface CompletionListener {
        void onComplete();
    }

    public interface ErrorCallback {
        void onError(int code, String message);
    }

    public interface FailureListener {
        void onFailure(int code, Exception ex);
    }

    /**
     * Takes one frame's raw bytes and returns a FaceTrackResult built from them.
     */
    public interface FrameProcessor {
        FaceTrackResult processFrame(byte[] frameData);
    }

    public interface DisplayListener {
    }

    public interface ResizeListener {
    }

    public interface TextureListener {
    }

    public interface SessionListener {
    }

    public interface StateListener {
    }

    public interface ErrorListener {
    }

    public interface MarkerListener {
    }

    public interface MarkerListener2 {
    }

    public interface MarkerListener3 {
    }

    /**
     * The only numbered marker interface with a method, and it hands over a ScoredResource
     * carrying a path, type and score.
     */
    public interface MarkerListener4 {
        void onResult(ScoredResource result);
    }

    public interface MarkerListener5 {
    }

    public interface MarkerListener6 {
    }

    public interface MarkerListener8 {
    }

    public interface MarkerListener9 {
    }

    public interface SurfaceListener {
    }

    public interface FocusListener {
    }

    public interface StatusListener {
    }

    /** Told of the camera's errors, by code and message. */
    public interface StatusListener2 extends ErrorCallback {
    }

    /** Told when a photo taken from the render surface is saved, or could not be. */
    public interface CaptureListener extends CompletionListener, FailureListener {
    }

    /**
     * ProgressFractionListener reports one float, and ProgressListener reports two ints and an
     * event code; neither interface constrains these ranges.
     */
    public interface ProgressFractionListener {
        void onProgress(float percentage);
    }

    public interface ProgressListener {
        void onProgress(int rows, int positionX, String eventCode);
    }

    public interface OpenListener {
        void onOpen();

        void onMessage(String message);
    }

    /**
     * Passes the VideoRecorder along with the new width and height, and
     * BaseCameraController.setProgressListener takes this type.
     */
    public interface SizeListener {
        void onSize(VideoRecorder event, int width, int height);
    }

    public interface StartListener {
        void onStart();
    }

    public interface StopListener {
    }

    /**
     * Combines a stop notice with volume updates in one interface.
     */
    public interface StopVolumeListener {
        void onStop();

        void onVolume(float volume);
    }
}
