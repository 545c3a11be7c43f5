/*
 * dWB whose call casts its argument to Bundle and passes it, with the held MediaPickerAct, to
 * MediaPickerAct.applyTabBackground; any other type throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import app.model.dWB;

public final class PickerRestoreCallback
        implements dWB {

    private final MediaPickerAct act;

    public PickerRestoreCallback(MediaPickerAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object obj) {
        MediaPickerAct.applyTabBackground(act, (Bundle) obj);
    }
}
