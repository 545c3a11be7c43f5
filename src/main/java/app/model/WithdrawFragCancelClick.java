/*
 * Click listener that passes the WithdrawFrag given at construction and the clicked view to
 * WithdrawFrag.onCancelClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawFragCancelClick implements View.OnClickListener {
    private final WithdrawFrag fragment;

    @Override
    public final void onClick(View arg) {
        WithdrawFrag.onCancelClick(this.fragment, arg);
    }

    public WithdrawFragCancelClick(WithdrawFrag fragment) {
        this.fragment = fragment;
    }
}
