/*
 * Runnable that calls ConversationsFrag.showActionBarButton for the fragment passed to its
 * constructor each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.messages.ConversationsFrag;

public final class ConversationsRunnable implements Runnable
{
    private final ConversationsFrag frag;
    
    public ConversationsRunnable(final ConversationsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void run() {
        ConversationsFrag.showActionBarButton(this.frag);
    }
}
