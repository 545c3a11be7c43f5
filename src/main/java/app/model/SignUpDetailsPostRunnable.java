/*
 * A Runnable that hands its wrapped action to the static SignUpDetailsNewAct.runTask when run; it
 * holds no activity reference.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsPostRunnable implements Runnable {

    private final Runnable action;

    public SignUpDetailsPostRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public final void run() {
        SignUpDetailsNewAct.runTask(action);
    }
}
