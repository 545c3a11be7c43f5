package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Writes the real-auth switch into the match filter.
 */
public final class ApplyRealAuthRunnable implements Runnable {
    private final SettingsFrag frag;

    public ApplyRealAuthRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.applyRealAuth(frag);
    }
}
