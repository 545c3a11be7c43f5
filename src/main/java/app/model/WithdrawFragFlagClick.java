/*
 * Click listener that calls WithdrawFrag.onFlagClick with the fragment, the boolean fixed at
 * construction and the clicked view, so separate instances can carry true or false.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawFragFlagClick implements View.OnClickListener {
    private final WithdrawFrag fragment;
    private final boolean flag;

    @Override
    public final void onClick(View arg) {
        WithdrawFrag.onFlagClick(this.fragment, this.flag, arg);
    }

    public WithdrawFragFlagClick(WithdrawFrag fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }
}
