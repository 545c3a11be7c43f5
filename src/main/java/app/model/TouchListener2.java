/*
 * Touch listener that delegates to MomentDetailAct.onTouch and returns its result, so that method
 * decides whether the event is consumed.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

public final class TouchListener2 implements View.OnTouchListener {
    private final MomentDetailAct activity;
    public TouchListener2(MomentDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return MomentDetailAct.onTouch(this.activity, view, motionEvent);
    }
}
