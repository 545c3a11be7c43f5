/*
 * Callback that casts each value to ResultHolder and hands it, with the captured activity, to
 * MediaPickerAct.onPictureAlbumFiltered.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerResultHandler implements Action1 {
    private final MediaPickerAct activity;

    public PickerResultHandler(MediaPickerAct activity) {
        this.activity = activity;
    }

    @Override public final void call(Object event) {
        MediaPickerAct.onPictureAlbumFiltered(activity, (ResultHolder) event);
    }
}
