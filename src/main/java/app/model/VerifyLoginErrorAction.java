/*
 * Error callback that pairs each Throwable with the PhoneVerificationRequest fixed at
 * construction. onVerifyError receives that request together with the held AccountVerifyLoginAct.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

public final class VerifyLoginErrorAction implements Action1 {
    private final AccountVerifyLoginAct accountPresenter;
    private final PhoneVerificationRequest request;

    @Override
    public void call(Object throwable) {
        AccountVerifyLoginAct.onVerifyError(accountPresenter, request, (Throwable) throwable);
    }

    public VerifyLoginErrorAction(AccountVerifyLoginAct accountPresenter, PhoneVerificationRequest request) {
        this.accountPresenter = accountPresenter;
        this.request = request;
    }
}
