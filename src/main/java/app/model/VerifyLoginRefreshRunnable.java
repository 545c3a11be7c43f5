/*
 * No-argument callback that calls AccountVerifyLoginAct.onCountdownFinished on the held activity
 * each time it is invoked. It holds no other state.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

public final class VerifyLoginRefreshRunnable implements VoidCallback2 {
    private final AccountVerifyLoginAct accountPresenter;

    @Override
    public void call() {
        AccountVerifyLoginAct.onCountdownFinished(accountPresenter);
    }

    public VerifyLoginRefreshRunnable(AccountVerifyLoginAct accountPresenter) {
        this.accountPresenter = accountPresenter;
    }
}
