/*
 * Casts each emitted value to Bundle and passes it to initView with the held
 * AccountVerifyLoginAct. A null value passes the cast and reaches initView as null.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

public final class VerifyLoginBundleAction implements Action1 {
    private final AccountVerifyLoginAct accountPresenter;

    @Override
    public void call(Object savedInstanceState) {
        AccountVerifyLoginAct.initView(accountPresenter, (Bundle) savedInstanceState);
    }

    public VerifyLoginBundleAction(AccountVerifyLoginAct accountPresenter) {
        this.accountPresenter = accountPresenter;
    }
}
