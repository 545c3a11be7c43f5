/*
 * Callback that casts each value to String and hands it, with the captured activity, to
 * MediaPickerAct.cropSelectedImage.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerStringHandler implements Action1 {
    private final MediaPickerAct activity;

    public PickerStringHandler(MediaPickerAct activity) {
        this.activity = activity;
    }

    @Override public final void call(Object uri) {
        MediaPickerAct.cropSelectedImage(activity, (String) uri);
    }
}
