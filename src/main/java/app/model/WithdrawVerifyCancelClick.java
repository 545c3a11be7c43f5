/*
 * Click listener that passes the WithdrawVerifyAct given at construction and the clicked view to
 * WithdrawVerifyAct.onCancelClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

public final class WithdrawVerifyCancelClick implements View.OnClickListener {
    private final WithdrawVerifyAct activity;

    @Override
    public final void onClick(View arg) {
        WithdrawVerifyAct.onCancelClick(this.activity, arg);
    }

    public WithdrawVerifyCancelClick(WithdrawVerifyAct activity) {
        this.activity = activity;
    }
}
