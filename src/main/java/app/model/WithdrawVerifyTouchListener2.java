/*
 * A touch listener that delegates to WithdrawVerifyAct.handleIdTouch and returns its result, so
 * that method decides whether Android treats the touch event as consumed.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

public final class WithdrawVerifyTouchListener2
    implements android.view.View.OnTouchListener {
    private final WithdrawVerifyAct verifyAct;

    public WithdrawVerifyTouchListener2(WithdrawVerifyAct withdrawVerifyact) {
        verifyAct = withdrawVerifyact;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        return WithdrawVerifyAct.handleIdTouch(verifyAct, view, motionevent);
    }
}
