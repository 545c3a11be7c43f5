package app.model;

import com.p1.mobile.putong.ui.account.SignInBaseAct;

/**
 * Runnable task that delegates to {@link SignInBaseAct#requestSignIn}.
 */
public final class SignInBaseDelayedTask implements Runnable {
    /** The sign-in activity. */
    private final SignInBaseAct activity;
    /** The token request. */
    private final TokenRequest request;
    /** The task passed on to the request. */
    private final Runnable task;

    /**
     * Creates a new sign-in request task.
     *
     * @param act     the sign-in activity
     * @param request the token request
     * @param task    the task passed on to the request
     */
    public SignInBaseDelayedTask(SignInBaseAct act, TokenRequest request, Runnable task) {
        this.activity = act;
        this.request = request;
        this.task = task;
    }

    @Override
    public final void run() {
        // The three references are fixed when the task is created. Changes made to the
        // TokenRequest object itself before the task runs are still seen.
        SignInBaseAct.requestSignIn(this.activity, this.request, this.task);
    }
}
