package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Checks the student row position before the student guide shows.
 */
public final class StudentGuideCheckRunnable implements Runnable {
    private final SettingsFrag frag;

    public StudentGuideCheckRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.maybeScrollForGuide(frag);
    }
}
