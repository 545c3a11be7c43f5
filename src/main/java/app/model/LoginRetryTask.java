package app.model;

import com.facebook.accountkit.AccessToken;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

/**
 * Task that logs in with an AccountKit access token via
 * {@link AccountKitLoginHandler#loginWithToken} with {@code allowRegister=true}.
 * Used by {@link LoginFailureHandler} as the positive dialog button.
 */
final class LoginRetryTask implements Runnable {
    /** The parent {@link AccountKitLoginHandler}. */
    private final AccountKitLoginHandler handler;
    /** The AccountKit access token to log in with. */
    private final AccessToken accessToken;
    /** The welcome activity. */
    private final WelcomeAct welcomeAct;

    @Override
    public final void run() {
        // Passes allowRegister=true, unlike the direct 40011 path in LoginFailureHandler, which
        // passes false. This is the branch the user confirms in the 40020 dialog.
        this.handler.loginWithToken(this.accessToken, true, this.welcomeAct);
    }

    /**
     * Creates a new login retry task.
     *
     * @param handler     the parent AccountKit login handler
     * @param accessToken the AccountKit access token to log in with
     * @param welcomeAct  the welcome activity
     */
    public LoginRetryTask(AccountKitLoginHandler handler, AccessToken accessToken, WelcomeAct welcomeAct) {
        // The activity is held strongly here, not through the handler's weak reference.
        this.handler = handler;
        this.accessToken = accessToken;
        this.welcomeAct = welcomeAct;
    }
}
