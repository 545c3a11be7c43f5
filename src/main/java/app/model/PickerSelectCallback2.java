/*
 * dWB whose call casts its argument to List and passes it, with the held MediaPickerAct, to
 * MediaPickerAct.onVideoListMapped; any other type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.List;

import app.model.dWB;

public final class PickerSelectCallback2
        implements dWB {

    private final MediaPickerAct act;

    public PickerSelectCallback2(MediaPickerAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object obj) {
        MediaPickerAct.onVideoListMapped(act, (List) obj);
    }
}
