/*
 * Click listener that passes the WithdrawVerifyAct given at construction and the clicked view to
 * WithdrawVerifyAct.onOkClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

public final class WithdrawVerifyOkClick implements View.OnClickListener {
    private final WithdrawVerifyAct activity;

    @Override
    public final void onClick(View arg) {
        WithdrawVerifyAct.onOkClick(this.activity, arg);
    }

    public WithdrawVerifyOkClick(WithdrawVerifyAct activity) {
        this.activity = activity;
    }
}
