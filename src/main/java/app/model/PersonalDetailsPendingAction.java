package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

/**
 * Leaving the screen, held until it runs: asks once through PersonalDetailsAct.confirmThenRun and
 * closes the held activity when confirmed.
 */
public final class PersonalDetailsPendingAction implements Runnable {
    private final PersonalDetailsAct activity;

    public PersonalDetailsPendingAction(PersonalDetailsAct personalDetailsAct) {
        this.activity = personalDetailsAct;
    }

    @Override
    public final void run() {
        PersonalDetailsAct.confirmThenRun(this.activity, this.activity::finish);
    }
}
