/*
 * Routes clicks into AccountInactiveAct.handleClick, passing the captured activity together with
 * the clicked view, so one instance can serve several views and still tell them apart.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.AccountInactiveAct;

public final class AccountInactiveClickListener implements View.OnClickListener {
    private final AccountInactiveAct accountInactiveAct;

    public AccountInactiveClickListener(AccountInactiveAct accountInactiveAct) {
        this.accountInactiveAct = accountInactiveAct;
    }

    @Override
    public final void onClick(View view) {
        AccountInactiveAct.handleClick(this.accountInactiveAct, view);
    }
}
