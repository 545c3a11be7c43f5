/*
 * Stateless touch listener shared through INSTANCE. It returns GiftShowcaseAct.onTouchBlock's
 * result, which tells Android whether the touch was consumed.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class GiftShowcaseTouchListener implements View.OnTouchListener {
    public static final GiftShowcaseTouchListener INSTANCE = new GiftShowcaseTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return GiftShowcaseAct.onTouchBlock(view, motionEvent);
    }
}
