package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * The picker grid's camera cell: once the camera may be used, the grid's activity opens the
 * system camera, for a video on the video page and for a photo otherwise.
 */
public final class PickerCameraClickListener implements View.OnClickListener {
    private final MediaPickerAct.MediaGridAdapter adapter;

    public PickerCameraClickListener(MediaPickerAct.MediaGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public final void onClick(View v) {
        PermissionChecker.checkPermissions(adapter.getActivity(), false, true, new PickerCameraRunnable(adapter), null, "android.permission.CAMERA");
    }
}
