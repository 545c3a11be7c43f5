/*
 * Action1 that casts each emitted value to GiftRecord2 and passes it to
 * WithdrawFrag.onWithdrawSuccess.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawResultCallback implements Action1 {
    private final WithdrawFrag fragment;

    public WithdrawResultCallback(WithdrawFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object data) {
        WithdrawFrag.onWithdrawSuccess(fragment, (GiftRecord2) data);
    }
}
