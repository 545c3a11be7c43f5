/*
 * Touch listener that swallows every event by delegating to
 * MomentDetailHeaderBottomView.consumeTouch, which always returns true; the shared INSTANCE is
 * installed on the header footer.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener implements View.OnTouchListener {

    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    public ConsumeTouchListener() {}

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return MomentDetailHeaderBottomView.consumeTouch(view, event);
    }
}
