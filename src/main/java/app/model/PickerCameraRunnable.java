package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerCameraRunnable implements VoidCallback2 {
    private final MediaPickerAct.MediaGridAdapter adapter;

    public PickerCameraRunnable(MediaPickerAct.MediaGridAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Runs once the camera permission is granted; the adapter's page decides photo or video.
     */
    @Override public final void call() {
        MediaPickerAct.openCamera(adapter.getActivity(), adapter.isVideoMode);
    }
}
