/*
 * Adapts an AccountInactiveAct to Action1: each call casts its argument to a Bundle and hands it,
 * together with the captured activity, to AccountInactiveAct.handleBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.AccountInactiveAct;

public final class AccountInactiveBundleCallback implements Action1 {
    private final AccountInactiveAct accountInactiveAct;

    public AccountInactiveBundleCallback(AccountInactiveAct accountInactiveAct) {
        this.accountInactiveAct = accountInactiveAct;
    }

    @Override
    public final void call(Object obj) {
        AccountInactiveAct.handleBundle(this.accountInactiveAct, (Bundle) obj);
    }
}
