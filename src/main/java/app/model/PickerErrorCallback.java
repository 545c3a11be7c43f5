/*
 * dWB whose call casts its argument to Throwable and passes it, with the held MediaPickerAct, to
 * MediaPickerAct.onAlbumsError.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import app.model.dWB;

public final class PickerErrorCallback
        implements dWB {

    private final MediaPickerAct act;

    public PickerErrorCallback(MediaPickerAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object obj) {
        MediaPickerAct.onAlbumsError(act, (Throwable) obj);
    }
}
