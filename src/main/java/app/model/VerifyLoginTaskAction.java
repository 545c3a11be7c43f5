/*
 * Success callback that casts each emitted value to DefaultHolder and forwards it to
 * onLoginStarted with the held AccountVerifyLoginAct.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

public final class VerifyLoginTaskAction implements Action1 {
    private final AccountVerifyLoginAct accountPresenter;

    @Override
    public void call(Object result) {
        AccountVerifyLoginAct.onLoginStarted(accountPresenter, (DefaultHolder) result);
    }

    public VerifyLoginTaskAction(AccountVerifyLoginAct accountPresenter) {
        this.accountPresenter = accountPresenter;
    }
}
