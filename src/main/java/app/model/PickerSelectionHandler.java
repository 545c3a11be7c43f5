/*
 * Callback that casts each value to ResultHolder and hands it, with the activity captured at
 * construction, to MediaPickerAct.onPictureItemsLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerSelectionHandler implements Action1 {
    private final MediaPickerAct activity;

    public PickerSelectionHandler(MediaPickerAct activity) {
        this.activity = activity;
    }

    @Override public final void call(Object response) {
        MediaPickerAct.onPictureItemsLoaded(activity, (ResultHolder) response);
    }
}
