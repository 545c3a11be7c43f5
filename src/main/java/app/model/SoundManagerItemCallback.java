/*
 * Casts each emitted item to ChannelSettings and passes it, with the activity captured at
 * construction, to SoundManagerAct.setSoundSetting.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SoundManagerAct;

public final class SoundManagerItemCallback implements Action1 {
    private final SoundManagerAct activity;

    public SoundManagerItemCallback(SoundManagerAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object item) {
        SoundManagerAct.setSoundSetting(activity, (ChannelSettings) item);
    }
}
