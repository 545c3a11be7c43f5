/*
 * Callback that calls the static ConversationsFrag.restoreSearchOverlay for its bound fragment
 * each time call runs.
 */
package app.model;

import com.p1.mobile.putong.newui.messages.ConversationsFrag;

public final class ConversationsRefreshAction implements VoidCallback2
{
    private final ConversationsFrag frag;
    
    public ConversationsRefreshAction(final ConversationsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        ConversationsFrag.restoreSearchOverlay(this.frag);
    }
}
