package app.model;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Stand-in for the camera effect engine the recorder runs (face, gesture and body models, filters,
 * segment recording): that native engine is not here. It keeps the settings and the state the
 * recorder screens ask for (which camera, flash, started and finished, the recorded segments and
 * their length) and draws or encodes nothing, so no segment file is written and export finds
 * nothing to join.
 */
public final class ModelPipeline {

    /** Told when the engine reports something about the running session. */
    public interface InfoListener {
        void onInfo(int what, int extra);
    }

    /** One recorded segment: its file and its length in milliseconds. */
    public static final class Fragment implements Serializable {
        public String videoPath;
        public long durationMillis;
    }

    /** Error codes the recorder logs are offset by this base. */
    public final int errorCodeBase = 0;
    public final VideoRecorder videoRecorder = new VideoRecorder();
    public final BackgroundModels backgroundModels = new BackgroundModels();
    public List<Fragment> fragments;
    public String recordPath;
    public Object previewCallback;

    private CameraConfig config;
    private SurfaceHolder previewDisplay;
    private int previewWidth;
    private int previewHeight;
    private CameraListeners.StartListener statusListener;
    private boolean cameraOpen;
    private boolean frontCamera = true;
    private String flashMode = "off";
    private boolean started;
    private boolean finished;
    private boolean musicMuted;
    private long segmentStart;
    private long recordedMillis;
    private boolean animojiEnabled;
    private boolean expressionEnabled;
    private boolean gestureEnabled;
    private String bodyLandmarkModel;
    private String handGestureModel;
    private String objectDetectModel;
    private String momentModel;

    /**
     * Takes the recording settings; the facing of the config picks the camera. It prepares its
     * recorder, whose engine can't be had, so preparing fails and the camera does not open.
     */
    public final boolean prepare(Activity activity, CameraConfig config) {
        this.config = config;
        // Camera.CameraInfo.CAMERA_FACING_FRONT is 1.
        this.frontCamera = config == null || config.cameraFacing == 1;
        return config != null && videoRecorder.prepare(activity, config.recordMode, config);
    }

    public final void setPreviewDisplay(SurfaceHolder holder) {
        this.previewDisplay = holder;
    }

    public final void setPreviewSize(int width, int height) {
        this.previewWidth = width;
        this.previewHeight = height;
    }

    public final void setStatusListener(CameraListeners.StartListener listener) {
        this.statusListener = listener;
    }

    public final void openCamera() {
        cameraOpen = true;
    }

    public final void closeCamera() {
        cameraOpen = false;
    }

    /** Starts showing the camera; the status listener hears the start. */
    public final void startPreview() {
        cameraOpen = true;
        if (statusListener != null) {
            statusListener.onStart();
        }
    }

    public final void onPause() {
        if (started && !finished) {
            stopRecording();
        }
    }

    /** 1 for the front camera, 0 for the back one, as Camera numbers them on most devices. */
    public final int getCameraId() {
        return frontCamera ? 1 : 0;
    }

    public final boolean isFrontCamera() {
        return frontCamera;
    }

    public final void setFlashMode(String mode) {
        this.flashMode = mode;
    }

    /** Where the next segment is recorded. */
    public final void setFilterPath(String path) {
        this.recordPath = path;
    }

    public final void startRecording() {
        started = true;
        finished = false;
        segmentStart = SystemClock.elapsedRealtime();
    }

    /** Ends the segment being recorded and keeps it, with its length, in fragments. */
    public final void stopRecording() {
        if (!started || finished) {
            return;
        }
        finished = true;
        Fragment fragment = new Fragment();
        fragment.videoPath = recordPath;
        fragment.durationMillis = SystemClock.elapsedRealtime() - segmentStart;
        recordedMillis += fragment.durationMillis;
        if (fragments == null) {
            // A linked list, as the recorder appends restored segments to it as one.
            fragments = new LinkedList<>();
        }
        fragments.add(fragment);
    }

    public final boolean isStarted() {
        return started;
    }

    public final boolean isFinished() {
        return finished;
    }

    /** The length of all segments kept, in milliseconds. */
    public final long getRecordedMillis() {
        return recordedMillis;
    }

    /** Keeps the recorded segments' lengths in step with fragments after they were restored. */
    public final void dump() {
        long total = 0L;
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                total += fragment.durationMillis;
            }
        }
        recordedMillis = total;
    }

    public final void muteMusic(boolean muted) {
        this.musicMuted = muted;
    }

    public final void setAnimojiEnabled(boolean enabled) {
        this.animojiEnabled = enabled;
    }

    public final void setExpressionEnabled(boolean enabled) {
        this.expressionEnabled = enabled;
    }

    public final void setGestureEnabled(boolean enabled) {
        this.gestureEnabled = enabled;
    }

    public final void setBodyLandmarkModel(boolean enabled, String path) {
        this.bodyLandmarkModel = enabled ? path : null;
    }

    public final void setHandGestureModel(String path) {
        this.handGestureModel = path;
    }

    public final void setObjectDetectModel(String path) {
        this.objectDetectModel = path;
    }

    public final void setMomentModel(String path) {
        this.momentModel = path;
    }

    /** Filters are drawn by the engine; without it there is none to free. */
    public final void destroyFilter(FilterNode filter) {
    }

    /**
     * Joins the segment files into one video at outputPath. Without the engine nothing is
     * joined: the listener is told the export could not be done.
     */
    public final void export(List fragmentPaths, String outputPath, String musicPath,
            CameraListeners.OpenListener listener, Context context) {
        if (listener != null) {
            listener.onMessage("export unavailable: no video engine");
        }
    }

    /** Whether a segment file is there and not empty. */
    public static boolean isFileValid(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.length() > 0;
    }
}
