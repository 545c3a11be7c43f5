/*
 * Adapts an untyped Action1 to the verify-login screen: each value is cast to CharSequence and
 * passed to that activity's onCodeTextChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

public final class AccountVerifyLoginCallback implements Action1 {

    private final AccountVerifyLoginAct activity;

    public AccountVerifyLoginCallback(AccountVerifyLoginAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object arg) {
        AccountVerifyLoginAct.onCodeTextChanged(activity, (CharSequence) arg);
    }
}
