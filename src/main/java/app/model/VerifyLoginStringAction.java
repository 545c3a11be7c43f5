/*
 * Casts each emitted value to String and passes it to onCountryCodeChanged with the held
 * AccountVerifyLoginAct. A null value reaches that method as null.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

public final class VerifyLoginStringAction implements Action1 {
    private final AccountVerifyLoginAct accountPresenter;

    @Override
    public void call(Object code) {
        AccountVerifyLoginAct.onCountryCodeChanged(accountPresenter, (String) code);
    }

    public VerifyLoginStringAction(AccountVerifyLoginAct accountPresenter) {
        this.accountPresenter = accountPresenter;
    }
}
