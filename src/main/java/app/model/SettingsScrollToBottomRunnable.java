package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Scrolls the settings page to its bottom.
 */
public final class SettingsScrollToBottomRunnable implements Runnable {
    private final SettingsFrag frag;

    public SettingsScrollToBottomRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.scrollToBottom(frag);
    }
}
