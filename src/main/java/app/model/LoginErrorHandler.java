package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Error handler for AccountKit login failure.
 * <p>
 * Dismisses progress and logs the error.
 */
final class LoginErrorHandler implements Action1 {
    /** The parent {@link AccountKitLoginHandler}. */
    private final AccountKitLoginHandler handler;

    /**
     * Handles login chain failure -- dismisses progress and logs the error.
     *
     * @param obj the login {@link Throwable} from the chain
     */
    @Override
    public final void call(Object obj) {
        AccountKitLoginHandler handler = this.handler;
        // The chain hands over a Throwable; any other object type fails this cast with
        // ClassCastException.
        Throwable error = (Throwable) obj;
        Act act = handler.welcomeActRef.get();
        if (act != null) {
            act.dismissProgress();
        }
        // Logged even when the activity is gone; only the progress dismissal depends on it.
        ErrorLogger2.logError(error);
    }

    /**
     * Creates a new login error handler.
     *
     * @param handler the parent AccountKit login handler
     */
    public LoginErrorHandler(AccountKitLoginHandler handler) {
        this.handler = handler;
    }
}
