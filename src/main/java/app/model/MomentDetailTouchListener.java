/*
 * Touch listener that hands every event to MomentDetailFrag.onTouchForwarded for the captured
 * fragment and returns its result, which decides whether the event counts as consumed.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailTouchListener implements View.OnTouchListener {

    private final MomentDetailFrag frag;

    public MomentDetailTouchListener(MomentDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return MomentDetailFrag.onTouchForwarded(this.frag, view, event);
    }
}
