/*
 * Shared touch listener for the loading overlay: consumeTouch returns true for every event, so
 * touches never reach the views beneath it.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

final class EmptyTouchListener implements View.OnTouchListener {
    public static final EmptyTouchListener instance = new EmptyTouchListener();

    public EmptyTouchListener() {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return RedPacketRadioView.consumeTouch(v, event);
    }
}
