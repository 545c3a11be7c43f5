/*
 * dWB whose call casts its argument to ResultHolder and passes it, with the held MediaPickerAct,
 * to MediaPickerAct.onPictureAlbumsLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import app.model.dWB;

public final class PickerItemCallback
        implements dWB {

    private final MediaPickerAct act;

    public PickerItemCallback(MediaPickerAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object obj) {
        MediaPickerAct.onPictureAlbumsLoaded(act, (ResultHolder) obj);
    }
}
