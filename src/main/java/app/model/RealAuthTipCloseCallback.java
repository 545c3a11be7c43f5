package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Runs when the real-auth tip closes, so the tip can show again later.
 */
public final class RealAuthTipCloseCallback implements VoidCallback2 {
    private final SettingsFrag frag;

    public RealAuthTipCloseCallback(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        SettingsFrag.resetGuideShown(frag);
    }
}
