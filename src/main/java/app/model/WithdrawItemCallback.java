package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawItemCallback implements Action1 {
    private final WithdrawFrag fragment;

    public WithdrawItemCallback(WithdrawFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object data) {
        // The emitted value must be a WalletInfo, or this cast throws.
        WithdrawFrag.onWalletInfo(fragment, (WalletInfo) data);
    }
}
