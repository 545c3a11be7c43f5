/*
 * Click listener that passes the WithdrawFrag given at construction and the clicked view to
 * WithdrawFrag.onToggleClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawFragToggleClick implements View.OnClickListener {
    private final WithdrawFrag fragment;

    @Override
    public final void onClick(View arg) {
        WithdrawFrag.onToggleClick(this.fragment, arg);
    }

    public WithdrawFragToggleClick(WithdrawFrag fragment) {
        this.fragment = fragment;
    }
}
