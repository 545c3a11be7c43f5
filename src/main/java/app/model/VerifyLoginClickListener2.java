/*
 * Click listener that forwards the clicked view and the AccountVerifyLoginAct given at
 * construction to the static onRequestCodeClick. It keeps no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

public final class VerifyLoginClickListener2 implements View.OnClickListener {
    private final AccountVerifyLoginAct accountPresenter;

    @Override
    public void onClick(View view) {
        AccountVerifyLoginAct.onRequestCodeClick(accountPresenter, view);
    }

    public VerifyLoginClickListener2(AccountVerifyLoginAct accountPresenter) {
        this.accountPresenter = accountPresenter;
    }
}
