/*
 * Describes a camera device to its controlling code: lifecycle calls (resume, pause, start,
 * release), preview sizing and start/stop, recording with a speed setting, and zoom, focus area
 * and flash control. Implementations attach to an Activity and a RecordingView through bind, and
 * report results, progress and messages through the nested callback interface, which RecordingView
 * also extends.
 */
package app.model;

import android.app.Activity;
import android.graphics.Rect;

public interface CameraDevice {

    /**
     * 各种回调
     */
    interface CameraDeviceCallback {
        void onResult(String path, boolean success);

        void onProgress(int progress, int total);

        void onMessage(String message);
    }


    CameraConfig getCameraInfo();

    void bind(Activity activity, app.model.RecordingView callback);

    boolean isPaused();

    void onResume();

    void onPause();

    void onStart2();

    void stopPreview();

    void release();


    void setPreviewSize(int desiredPreviewWidth,
                        int desiredPreviewHeight,
                        int desiredThumbWidth,
                        int desiredThumbHeight);

    void startPreview();

    void startRecording();

    void setSpeed(float speed);

    void stopRecording();

    boolean isZoomSupported();

    void setZoom(int value);

    void setFocusArea(Rect rect);

    boolean setFlashEnabled(boolean enable);

    boolean isRecording();

    boolean isFrontCamera();

    boolean isBeautyEnabled();

}
