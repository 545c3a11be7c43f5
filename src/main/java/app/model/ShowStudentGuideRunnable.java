package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Shows the student guide.
 */
public final class ShowStudentGuideRunnable implements Runnable {
    private final SettingsFrag frag;

    public ShowStudentGuideRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.showStudentGuide(frag);
    }
}
