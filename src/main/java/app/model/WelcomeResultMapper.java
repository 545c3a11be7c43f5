/*
 * Func1 that casts its argument to AuthApi.LoginResponse and returns WelcomeAct.onLoginResponse's
 * result. The activity, onDone and onCancel captured at construction are passed ahead of the
 * response, in that order.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeResultMapper implements Func1 {
    private final WelcomeAct activity;
    private final Runnable onDone;
    private final Runnable onCancel;

    @Override
    public final Object call(Object arg) {
        return WelcomeAct.onLoginResponse(this.activity, this.onDone, this.onCancel, (AuthApi.LoginResponse) arg);
    }

    public WelcomeResultMapper(WelcomeAct activity, Runnable onDone, Runnable onCancel) {
        this.activity = activity;
        this.onDone = onDone;
        this.onCancel = onCancel;
    }
}
