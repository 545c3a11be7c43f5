/*
 * Handles a failed sign-in on the welcome screen. An API exception with code 40020 opens a dialog
 * whose positive button retries the login through FacebookLoginTask; its negative button and
 * cancelling the dialog both run the failure callback. Any other API exception runs the failure
 * callback directly, and a non-API error also logs the error captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

final class AuthErrorHandler implements Action1 {

    private final WelcomeAct$3 outer;
    private final ThirdPartyLogin2 info;
    private final VoidCallback2 onSuccess;
    private final Runnable onFailure;
    private final Throwable error;

    @Override
    public final void call(Object o) {
        // The argument is cast without a check, so anything other than a Throwable raises
        // ClassCastException.
        Throwable e = (Throwable) o;
        if (e instanceof ErrorCodes.ApiErrors.ApiException) {
            // Error code 40020 offers a Facebook sign-in; other API errors run the failure path
            if (((ErrorCodes.ApiErrors.ApiException) e).code == 40020) {
                WelcomeAct act = this.outer.val$act;
                Dialog2.Builder builder = new Dialog2.Builder(act);
                builder.activity = act;
                builder.setTitleRes(2131690878)
                        .setMessageRes(2131690879)
                        .setPositiveButton(2131689533, new FacebookLoginTask(this.info, this.onSuccess, this.onFailure))
                        .setNegativeButton(2131689481, this.onFailure)
                        .buildAndShow().setOnCancelListener(new WelcomeCancelRunnableListener(this.onFailure));
            } else {
                this.onFailure.run();
            }
        } else {
            this.onFailure.run();
            // This logs the error field passed to the constructor, not the throwable received by
            // this call.
            ErrorLogger2.logError(this.error);
        }
    }

    public AuthErrorHandler(WelcomeAct$3 outer, ThirdPartyLogin2 info, VoidCallback2 onSuccess, Runnable onFailure, Throwable error) {
        this.outer = outer;
        this.info = info;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.error = error;
    }
}
