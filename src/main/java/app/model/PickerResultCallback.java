/*
 * Implements dWB by casting each value to a raw List and passing it, with the held activity, to
 * InstaLikePickerAct.setImageList.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

import java.util.List;

import app.model.dWB;

public final class PickerResultCallback implements dWB {
    private final InstaLikePickerAct activity;

    public PickerResultCallback(InstaLikePickerAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        InstaLikePickerAct.setImageList(this.activity, (List)value);
    }
}
