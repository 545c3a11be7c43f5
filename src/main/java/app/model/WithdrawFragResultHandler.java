package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

/**
 * Action1 callback that casts its argument to WithdrawInfo for WithdrawFrag.onWithdrawInfo.
 */
public final class WithdrawFragResultHandler implements Action1 {
    private final WithdrawFrag fragment;

    @Override
    public final void call(Object arg) {
        WithdrawFrag.onWithdrawInfo(this.fragment, (WithdrawInfo) arg);
    }

    public WithdrawFragResultHandler(WithdrawFrag fragment) {
        this.fragment = fragment;
    }
}
