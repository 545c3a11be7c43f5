/*
 * Action1 that casts each argument to Throwable and passes it with the held WithdrawFrag to
 * WithdrawFrag.onStartError.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawFragErrorHandler implements Action1 {
    private final WithdrawFrag fragment;

    @Override
    public final void call(Object arg) {
        WithdrawFrag.onStartError(this.fragment, (Throwable) arg);
    }

    public WithdrawFragErrorHandler(WithdrawFrag fragment) {
        this.fragment = fragment;
    }
}
