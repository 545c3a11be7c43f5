/*
 * Error callback that casts each emitted value to Throwable and forwards it to onSendCodeFailed
 * with the held AccountVerifyLoginAct. It adds no handling of its own.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

public final class VerifyLoginThrowableAction implements Action1 {
    private final AccountVerifyLoginAct accountPresenter;

    @Override
    public void call(Object t) {
        AccountVerifyLoginAct.onSendCodeFailed(accountPresenter, (Throwable) t);
    }

    public VerifyLoginThrowableAction(AccountVerifyLoginAct accountPresenter) {
        this.accountPresenter = accountPresenter;
    }
}
