/*
 * Touch listener that forwards each view and MotionEvent to MainAct.handleTouch with the stored
 * MainAct and returns its boolean, which tells Android whether the touch was consumed.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainActTouchListener
implements View.OnTouchListener {
    private final MainAct mainAct;

    public MainActTouchListener(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return MainAct.handleTouch(this.mainAct, view, motionEvent);
    }
}
