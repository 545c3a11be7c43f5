/*
 * A click listener that forwards the captured activity and the clicked view to
 * WithdrawVerifyAct.onSubmitClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

public final class WithdrawVerifyClickListener
    implements android.view.View.OnClickListener {
    private final WithdrawVerifyAct verifyAct;

    public WithdrawVerifyClickListener(WithdrawVerifyAct withdrawVerifyact) {
        verifyAct = withdrawVerifyact;
    }

    @Override
    public final void onClick(View view) {
        WithdrawVerifyAct.onSubmitClick(verifyAct, view);
    }
}
