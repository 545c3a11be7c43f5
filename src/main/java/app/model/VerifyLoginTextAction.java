/*
 * Casts each emitted value to CharSequence and forwards it to onPhoneTextChanged with the held
 * AccountVerifyLoginAct, so each instance serves one activity.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

public final class VerifyLoginTextAction implements Action1 {
    private final AccountVerifyLoginAct accountPresenter;

    @Override
    public void call(Object text) {
        AccountVerifyLoginAct.onPhoneTextChanged(accountPresenter, (CharSequence) text);
    }

    public VerifyLoginTextAction(AccountVerifyLoginAct accountPresenter) {
        this.accountPresenter = accountPresenter;
    }
}
