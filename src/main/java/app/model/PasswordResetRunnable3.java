/*
 * Wraps requestInputFocus on the captured password-reset activity as a Runnable, for code that
 * schedules or passes work as a Runnable.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PasswordResetNewAct;

public final class PasswordResetRunnable3 implements Runnable {

    private final PasswordResetNewAct activity;

    public PasswordResetRunnable3(PasswordResetNewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PasswordResetNewAct.requestInputFocus(activity);
    }
}
