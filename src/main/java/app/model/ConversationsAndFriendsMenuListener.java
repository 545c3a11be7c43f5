/*
 * Click listener bound to one ConversationsAndFriendsFrag; every click is forwarded, with the
 * clicked view, to the fragment's static onMessagesTabClicked handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.messages.ConversationsAndFriendsFrag;

public final class ConversationsAndFriendsMenuListener implements View.OnClickListener
{
    private final ConversationsAndFriendsFrag frag;
    
    public ConversationsAndFriendsMenuListener(final ConversationsAndFriendsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void onClick(final View view) {
        ConversationsAndFriendsFrag.onMessagesTabClicked(this.frag, view);
    }
}
