/*
 * Casts each emitted value to Bundle and passes it, together with the activity captured at
 * construction, to SoundManagerAct.initSoundSettings.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.SoundManagerAct;

public final class SoundManagerRestoreCallback implements Action1 {
    private final SoundManagerAct activity;

    public SoundManagerRestoreCallback(SoundManagerAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object savedInstanceState) {
        SoundManagerAct.initSoundSettings(activity, (Bundle) savedInstanceState);
    }
}
