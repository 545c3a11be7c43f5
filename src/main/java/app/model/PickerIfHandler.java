/*
 * Callback that casts each value to PermissionChecker.Failure and hands it, with the captured
 * activity, to MediaPickerAct.onPermissionDenied.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerIfHandler implements Action1 {
    private final MediaPickerAct activity;

    public PickerIfHandler(MediaPickerAct activity) {
        this.activity = activity;
    }

    @Override public final void call(Object error) {
        MediaPickerAct.onPermissionDenied(activity, (PermissionChecker.Failure) error);
    }
}
