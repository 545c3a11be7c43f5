/*
 * Action1 that casts each emitted value to CertificationInfo and passes it with the held fragment
 * to WithdrawFrag.updateBindStatus.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawAltItemCallback implements Action1 {
    private final WithdrawFrag fragment;

    public WithdrawAltItemCallback(WithdrawFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object data) {
        WithdrawFrag.updateBindStatus(fragment, (CertificationInfo) data);
    }
}
