package app.model;

import com.p1.mobile.putong.ui.account.SignInBaseAct;

/**
 * Runnable task that delegates to {@link SignInBaseAct#logOneClickSuccess}.
 */
public final class SignInBaseTask implements Runnable {
    /** The sign-in activity. */
    private final SignInBaseAct activity;

    @Override
    public final void run() {
        // Runs with no input other than the activity captured at construction.
        SignInBaseAct.logOneClickSuccess(this.activity);
    }

    /**
     * Creates a new sign-in task.
     *
     * @param act the sign-in activity
     */
    public SignInBaseTask(SignInBaseAct act) {
        this.activity = act;
    }
}
