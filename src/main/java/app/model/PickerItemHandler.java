/*
 * Callback that casts each value to ResultHolder and hands it, with the captured activity, to
 * MediaPickerAct.onVideoAlbumsLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerItemHandler implements Action1 {
    private final MediaPickerAct activity;

    public PickerItemHandler(MediaPickerAct activity) {
        this.activity = activity;
    }

    @Override public final void call(Object payload) {
        MediaPickerAct.onVideoAlbumsLoaded(activity, (ResultHolder) payload);
    }
}
