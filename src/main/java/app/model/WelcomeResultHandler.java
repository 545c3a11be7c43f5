/*
 * Action1 that casts each argument to UserInfo. It calls WelcomeAct.onUserInfo with the activity,
 * WalletPromise and onCancel Runnable fixed at construction, in that order, followed by the user
 * info.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeResultHandler implements Action1 {
    private final WelcomeAct activity;
    private final WalletPromise promise;
    private final Runnable onCancel;

    @Override
    public final void call(Object arg) {
        WelcomeAct.onUserInfo(this.activity, this.promise, this.onCancel, (UserInfo) arg);
    }

    public WelcomeResultHandler(WelcomeAct activity, WalletPromise promise, Runnable onCancel) {
        this.activity = activity;
        this.promise = promise;
        this.onCancel = onCancel;
    }
}
