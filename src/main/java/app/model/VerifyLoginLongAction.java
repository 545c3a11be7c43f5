/*
 * Casts each emitted value to Long and passes it to onCountdownTick with the held
 * AccountVerifyLoginAct. The field is declared last but is set in the constructor.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

public final class VerifyLoginLongAction implements Action1 {

    @Override
    public void call(Object t) {
        AccountVerifyLoginAct.onCountdownTick(accountPresenter, (Long) t);
    }

    public VerifyLoginLongAction(AccountVerifyLoginAct accountPresenter) {
        this.accountPresenter = accountPresenter;
    }

    private final AccountVerifyLoginAct accountPresenter;
}
