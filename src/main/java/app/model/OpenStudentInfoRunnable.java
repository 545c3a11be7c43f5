package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Positive action of the student verification prompt.
 */
public final class OpenStudentInfoRunnable implements Runnable {
    private final SettingsFrag frag;

    public OpenStudentInfoRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.openStudentInfo(frag);
    }
}
