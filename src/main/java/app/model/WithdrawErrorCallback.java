/*
 * Action1 that casts each value to Throwable and passes it with the held fragment to
 * WithdrawFrag.onWithdrawError.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawErrorCallback implements Action1 {
    private final WithdrawFrag fragment;

    public WithdrawErrorCallback(WithdrawFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object error) {
        WithdrawFrag.onWithdrawError(fragment, (Throwable) error);
    }
}
