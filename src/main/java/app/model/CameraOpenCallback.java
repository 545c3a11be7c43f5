/*
 * Handles the camera-open result for VideoRecordPresenter. When the camera is null, it shows a
 * toast saying the camera could not be opened. Below API level 23 it also asks the presenter's
 * listener to finish.
 */
package app.model;

import android.hardware.Camera;
import android.os.Build;

final class CameraOpenCallback implements CameraSession.CameraPreviewListener {
    private final VideoRecordPresenter owner;

    public final void onCameraOpened(Camera camera) {
        VideoRecordPresenter presenter = owner;
        if (camera == null) {
            ToastHelper.show("相机打开失败，请检查系统相机是否可用");
            if (Build.VERSION.SDK_INT < 23 && presenter.listener != null) {
                presenter.listener.finish();
            }
        }
    }

    public CameraOpenCallback(VideoRecordPresenter owner) {
        this.owner = owner;
    }

}
