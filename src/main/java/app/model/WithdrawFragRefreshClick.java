/*
 * Click listener that passes the WithdrawFrag given at construction and the clicked view to
 * WithdrawFrag.onRefreshClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawFragRefreshClick implements View.OnClickListener {
    private final WithdrawFrag fragment;

    @Override
    public final void onClick(View arg) {
        WithdrawFrag.onRefreshClick(this.fragment, arg);
    }

    public WithdrawFragRefreshClick(WithdrawFrag fragment) {
        this.fragment = fragment;
    }
}
