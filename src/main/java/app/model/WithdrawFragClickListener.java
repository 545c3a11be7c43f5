/*
 * Click listener that passes the WithdrawFrag given at construction and the clicked view to
 * WithdrawFrag.onWithdrawClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawFragClickListener implements View.OnClickListener {
    private final WithdrawFrag fragment;

    @Override
    public final void onClick(View arg) {
        WithdrawFrag.onWithdrawClick(this.fragment, arg);
    }

    public WithdrawFragClickListener(WithdrawFrag fragment) {
        this.fragment = fragment;
    }
}
