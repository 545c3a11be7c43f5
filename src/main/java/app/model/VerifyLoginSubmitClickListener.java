/*
 * Click listener that passes the clicked view and the AccountVerifyLoginAct from its constructor
 * to the static onVerifyClick. It keeps no state besides that reference.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

public final class VerifyLoginSubmitClickListener implements View.OnClickListener {
    private final AccountVerifyLoginAct accountPresenter;

    @Override
    public void onClick(View view) {
        AccountVerifyLoginAct.onVerifyClick(accountPresenter, view);
    }

    public VerifyLoginSubmitClickListener(AccountVerifyLoginAct accountPresenter) {
        this.accountPresenter = accountPresenter;

    }
}
