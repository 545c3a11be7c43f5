/*
 * No-argument callback that calls AccountVerifyLoginAct.onLoginSucceeded on the activity given to
 * its constructor whenever it is invoked, keeping no other state.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

public final class VerifyLoginRunnable implements VoidCallback2 {
    private final AccountVerifyLoginAct accountPresenter;

    @Override
    public void call() {
        AccountVerifyLoginAct.onLoginSucceeded(accountPresenter);
    }

    public VerifyLoginRunnable(AccountVerifyLoginAct accountPresenter) {
        this.accountPresenter = accountPresenter;

    }
}
