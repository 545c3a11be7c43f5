/*
 * Click listener that passes the WithdrawFrag given at construction and the clicked view to
 * WithdrawFrag.onSubmitClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawFragSubmitClick implements View.OnClickListener {
    private final WithdrawFrag fragment;

    @Override
    public final void onClick(View arg) {
        WithdrawFrag.onSubmitClick(this.fragment, arg);
    }

    public WithdrawFragSubmitClick(WithdrawFrag fragment) {
        this.fragment = fragment;
    }
}
