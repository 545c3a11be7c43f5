package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Runs when the student guide is dismissed.
 */
public final class StudentGuideDismissRunnable implements Runnable {
    private final SettingsFrag frag;

    public StudentGuideDismissRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.resetGuideShown(frag);
    }
}
