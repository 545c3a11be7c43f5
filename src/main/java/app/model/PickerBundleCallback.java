/*
 * dWB whose call casts its argument to Bundle and passes it, with the held MediaPickerAct, to
 * MediaPickerAct.initializeActivity; any other type throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import app.model.dWB;

public final class PickerBundleCallback
        implements dWB {

    private final MediaPickerAct act;

    public PickerBundleCallback(MediaPickerAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object obj) {
        MediaPickerAct.initializeActivity(act, (Bundle) obj);
    }
}
