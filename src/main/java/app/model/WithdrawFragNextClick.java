/*
 * Click listener that passes the WithdrawFrag given at construction and the clicked view to
 * WithdrawFrag.onNextClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawFragNextClick implements View.OnClickListener {
    private final WithdrawFrag fragment;

    @Override
    public final void onClick(View arg) {
        WithdrawFrag.onNextClick(this.fragment, arg);
    }

    public WithdrawFragNextClick(WithdrawFrag fragment) {
        this.fragment = fragment;
    }
}
