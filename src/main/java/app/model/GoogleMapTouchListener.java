/*
 * Touch listener that passes each event to GoogleMapAct.onOverlayTouch. It returns that boolean
 * unchanged, so onOverlayTouch decides whether the event is consumed.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class GoogleMapTouchListener implements View.OnTouchListener {
    private final GoogleMapAct activity;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return GoogleMapAct.onOverlayTouch(this.activity, v, event);
    }

    public GoogleMapTouchListener(GoogleMapAct activity) {
        this.activity = activity;
    }
}
