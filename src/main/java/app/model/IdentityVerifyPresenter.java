package app.model;

import com.p1.mobile.putong.core.newui.appeal.IdentityVerifyAct;

/**
 * The logic half of the appeal's identity-card page (IdentityVerifyAct): it sends the name and id
 * number for the identity check and answers with the address the check goes on at.
 */
public final class IdentityVerifyPresenter implements MvpPresenter {
    public final IdentityVerifyAct act;

    public IdentityVerifyPresenter(IdentityVerifyAct act) {
        this.act = act;
    }

    public final rx.Observable<String> submit(String name, String idNumber) {
        return PutongApp.userSession.wallet.submitVerification(name, idNumber);
    }
}
