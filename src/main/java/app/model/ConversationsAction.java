/*
 * Callback bound to one ConversationsFrag; each call forwards to
 * ConversationsFrag.scheduleOverlayHide for that fragment and keeps no state of its own.
 */
package app.model;

import com.p1.mobile.putong.newui.messages.ConversationsFrag;

public final class ConversationsAction implements VoidCallback2
{
    private final ConversationsFrag frag;
    
    public ConversationsAction(final ConversationsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        ConversationsFrag.scheduleOverlayHide(this.frag);
    }
}
