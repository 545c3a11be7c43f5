/*
 * Callback surface for the recording screen: it extends the device callbacks with lifecycle hooks,
 * recording state, a SurfaceHolder, counters, error reporting and finish.
 */
package app.model;

import android.view.SurfaceHolder;

/**
 * 录像时回调的UI
 */
public interface RecordingView extends CameraDevice.CameraDeviceCallback {

    int getCount();

    long getDuration();

    int getFrameCount();

    SurfaceHolder getHolder();

    void onPrepared();

    void setRecordingState(boolean isRecording);

    void onResume2();

    void onStart2();

    void onStop2();

    boolean isReady();

    void onError(String title, Exception e);

    void finish();
}
