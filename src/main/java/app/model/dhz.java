package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Writes the real-auth switch into the match filter.
 */
public final class dhz implements Runnable {
    private final SettingsFrag frag;

    public dhz(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.applyRealAuth(frag);
    }
}
