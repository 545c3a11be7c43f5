/*
 * Touch listener that forwards the view and MotionEvent, with the held activity, to
 * WithdrawVerifyAct.onSecondNameTouch. It returns that boolean, which tells Android whether the
 * touch was consumed.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

public final class WithdrawVerifyTouchListener implements View.OnTouchListener {
    private final WithdrawVerifyAct activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return WithdrawVerifyAct.onSecondNameTouch(this.activity, view, motionEvent);
    }

    public WithdrawVerifyTouchListener(WithdrawVerifyAct activity) {
        this.activity = activity;
    }
}
