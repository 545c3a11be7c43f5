package app.model;

import com.facebook.accountkit.AccessToken;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

/**
 * Error handler for the AccountKit token request.
 * <ul>
 *   <li>40011: tracks the event and logs in directly</li>
 *   <li>40020: tracks the event and shows a dialog to log in or cancel</li>
 *   <li>Other API error codes: dismisses progress</li>
 * </ul>
 * For non-API errors, dismisses progress and logs the error.
 */
final class LoginFailureHandler implements Action1 {
    /** The parent {@link AccountKitLoginHandler}. */
    private final AccountKitLoginHandler owner;
    /** The AccountKit access token for the login. */
    private final AccessToken token;
    /** The welcome activity. */
    private final WelcomeAct act;

    /**
     * @param obj the {@link Throwable} of the request
     */
    @Override
    public final void call(Object obj) {
        AccountKitLoginHandler loginHandler = this.owner;
        AccessToken accessToken = this.token;
        WelcomeAct welcomeAct = this.act;
        // Only ApiErrorException carries a server code. Anything else falls through to the
        // dismiss-and-log path below.
        Throwable th = (Throwable) obj;
        if (th instanceof ApiErrorException) {
            switch (((ApiErrorException) th).code) {
                // Logs in straight away without allowing registration, passing
                // allowRegister=false.
                case 40011:
                    PutongApp.eventTracker.track(true, "verifynum_succeed_old", false, new Object[0]);
                    loginHandler.loginWithToken(accessToken, false, welcomeAct);
                    return;
                // Tracks the same event as 40011, but the user must confirm. Positive retries with
                // allowRegister=true; negative and cancel only dismiss progress.
                case 40020:
                    PutongApp.eventTracker.track(true, "verifynum_succeed_old", false, new Object[0]);
                    Dialog2.Builder builder = new Dialog2.Builder(welcomeAct);
                    builder.lifecycleCallback = welcomeAct;
                    builder.setTitleRes(2131690878).setMessageRes(2131690879).setPositiveButton(2131689533, new LoginRetryTask(loginHandler, accessToken, welcomeAct))
                            .setNegativeButton(2131689481, new DismissActivityTask(loginHandler)).buildAndShow().setOnCancelListener(new DialogCancelListener5(loginHandler));
                    return;
                // Other API codes only dismiss progress and are not logged, unlike non-API errors.
                default:
                    Act act2 = loginHandler.welcomeActRef.get();
                    if (act2 != null) {
                        act2.dismissProgress();
                        return;
                    }
                    return;
            }
        }
        // Non-API failures dismiss progress if the activity is still reachable, and they are
        // always logged.
        Act act3 = loginHandler.welcomeActRef.get();
        if (act3 != null) {
            act3.dismissProgress();
        }
        ErrorLogger2.logError(th);
    }

    /**
     * Creates a new login failure handler.
     *
     * @param loginHandler the parent AccountKit login handler
     * @param accessToken  the AccountKit access token for the login
     * @param welcomeAct   the welcome activity
     */
    public LoginFailureHandler(AccountKitLoginHandler loginHandler, AccessToken accessToken, WelcomeAct welcomeAct) {
        this.owner = loginHandler;
        this.token = accessToken;
        this.act = welcomeAct;
    }
}
