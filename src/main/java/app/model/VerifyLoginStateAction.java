/*
 * Casts each emitted value to EventType2 and passes it to handleFocusEvent with the held
 * AccountVerifyLoginAct. A value of another type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

public final class VerifyLoginStateAction implements Action1 {
    private final AccountVerifyLoginAct accountPresenter;

    @Override
    public void call(Object t) {
        AccountVerifyLoginAct.handleFocusEvent(accountPresenter, (EventType2) t);
    }

    public VerifyLoginStateAction(AccountVerifyLoginAct accountPresenter) {
        this.accountPresenter = accountPresenter;
    }
}
