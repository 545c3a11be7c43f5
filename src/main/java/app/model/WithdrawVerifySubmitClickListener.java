/*
 * A click listener that forwards the captured activity and the clicked view to
 * WithdrawVerifyAct.onCancelClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

public final class WithdrawVerifySubmitClickListener
    implements android.view.View.OnClickListener {
    private final WithdrawVerifyAct verifyAct;

    public WithdrawVerifySubmitClickListener(WithdrawVerifyAct withdrawVerifyact) {
        verifyAct = withdrawVerifyact;
    }

    @Override
    public final void onClick(View view) {
        WithdrawVerifyAct.onCancelClick(verifyAct, view);
    }
}
