package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Scrolls the settings page to its bottom.
 */
public final class diQ implements Runnable {
    private final SettingsFrag frag;

    public diQ(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.scrollToBottom(frag);
    }
}
