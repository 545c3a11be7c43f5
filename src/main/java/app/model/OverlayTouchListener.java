package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.newui.messages.ConversationsTabFrag;

/**
 * Touches on the search overlay of the conversations tab go to the tab.
 */
public final class OverlayTouchListener implements View.OnTouchListener {
    private final ConversationsTabFrag frag;

    public OverlayTouchListener(ConversationsTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return ConversationsTabFrag.dispatchOverlayTouch(this.frag, view, event);
    }
}
