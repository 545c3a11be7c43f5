package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Reverts the real-auth switch when the change cannot be applied.
 */
public final class RevertRealAuthRunnable implements Runnable {
    private final SettingsFrag frag;

    public RevertRealAuthRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.toggleRealAuth(frag);
    }
}
