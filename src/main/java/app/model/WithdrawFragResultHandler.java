package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

/**
 * Action1 callback that casts its argument to the auth result Pair3 for WithdrawFrag.onAlipayAuthResult.
 */
public final class WithdrawFragResultHandler implements Action1 {
    private final WithdrawFrag fragment;

    @Override
    public final void call(Object arg) {
        WithdrawFrag.onAlipayAuthResult(this.fragment, (Pair3) arg);
    }

    public WithdrawFragResultHandler(WithdrawFrag fragment) {
        this.fragment = fragment;
    }
}
