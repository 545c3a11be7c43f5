/*
 * No-argument callback that calls SoundManagerAct.releaseSound with the activity captured at
 * construction each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SoundManagerAct;

public final class SoundManagerStopCallback implements VoidCallback2 {
    private final SoundManagerAct activity;

    public SoundManagerStopCallback(SoundManagerAct act) {
        this.activity = act;
    }

    @Override
    public final void call() {
        SoundManagerAct.releaseSound(activity);
    }
}
