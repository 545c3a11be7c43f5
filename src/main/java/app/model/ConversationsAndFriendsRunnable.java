/*
 * Runnable holding one ConversationsAndFriendsFrag; each run calls notifyCurrentFragmentVisible
 * with it, so that work happens whenever the runnable is executed.
 */
package app.model;

import com.p1.mobile.putong.newui.messages.ConversationsAndFriendsFrag;

public final class ConversationsAndFriendsRunnable implements Runnable
{
    private final ConversationsAndFriendsFrag frag;
    
    public ConversationsAndFriendsRunnable(final ConversationsAndFriendsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void run() {
        ConversationsAndFriendsFrag.notifyCurrentFragmentVisible(this.frag);
    }
}
