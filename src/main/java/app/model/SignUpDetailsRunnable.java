/*
 * A Runnable that calls onBirthdayClicked on the sign-up details activity captured at
 * construction, so the call can be deferred or passed around.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsRunnable implements Runnable {

    private final SignUpDetailsNewAct activity;

    public SignUpDetailsRunnable(SignUpDetailsNewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SignUpDetailsNewAct.onBirthdayClicked(activity);
    }
}
