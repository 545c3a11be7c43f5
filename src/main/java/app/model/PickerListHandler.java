/*
 * Callback that casts each value to a raw List and hands it, with the activity captured at
 * construction, to MediaPickerAct.pruneSelection.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.List;

public final class PickerListHandler implements Action1 {
    private final MediaPickerAct activity;

    public PickerListHandler(MediaPickerAct activity) {
        this.activity = activity;
    }

    @Override public final void call(Object updatedSelection) {
        MediaPickerAct.pruneSelection(activity, (List) updatedSelection);
    }
}
