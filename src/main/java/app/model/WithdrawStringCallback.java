/*
 * Action1 that casts each emitted value to String and passes it to WithdrawFrag.updateAmountText.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawStringCallback implements Action1 {
    private final WithdrawFrag fragment;

    public WithdrawStringCallback(WithdrawFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object data) {
        WithdrawFrag.updateAmountText(fragment, (String) data);
    }
}
