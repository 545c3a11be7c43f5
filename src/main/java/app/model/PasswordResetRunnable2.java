/*
 * Runnable that calls PasswordResetNewAct.setProgressState on the activity given to its
 * constructor each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PasswordResetNewAct;

public final class PasswordResetRunnable2 implements Runnable {

    private final PasswordResetNewAct activity;


    @Override
    public void run() {
        PasswordResetNewAct.setProgressState(activity);
    }

    public PasswordResetRunnable2(PasswordResetNewAct activity) {
        this.activity = activity;
    }
}
