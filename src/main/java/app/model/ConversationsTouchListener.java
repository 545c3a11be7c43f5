/*
 * Touch listener that sends every touch event to ConversationsFrag.dispatchOverlayTouch for its
 * fragment. That method's boolean becomes onTouch's result, so it decides whether Android treats
 * the event as consumed.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.newui.messages.ConversationsFrag;

public final class ConversationsTouchListener implements View.OnTouchListener
{
    private final ConversationsFrag frag;
    
    public ConversationsTouchListener(final ConversationsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return ConversationsFrag.dispatchOverlayTouch(this.frag, view, motionEvent);
    }
}
