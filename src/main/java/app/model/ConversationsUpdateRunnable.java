/*
 * Runnable whose run body is a single call to ConversationsFrag.collapseSearch on the fragment it
 * was built with.
 */
package app.model;

import com.p1.mobile.putong.newui.messages.ConversationsFrag;

public final class ConversationsUpdateRunnable implements Runnable
{
    private final ConversationsFrag frag;
    
    public ConversationsUpdateRunnable(final ConversationsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void run() {
        ConversationsFrag.collapseSearch(this.frag);
    }
}
