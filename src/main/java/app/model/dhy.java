package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Drops errors of the settings badge stream.
 */
public final class dhy implements Action1 {
    public static final dhy iCm = new dhy();

    @Override
    public final void call(Object argument) {
        SettingsFrag.ignoreError((Throwable) argument);
    }
}
