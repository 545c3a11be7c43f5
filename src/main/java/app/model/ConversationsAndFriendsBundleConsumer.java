/*
 * Consumer bound to one ConversationsAndFriendsFrag that casts each received object to Bundle and
 * passes both to resetToMessages. Anything other than a Bundle fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.messages.ConversationsAndFriendsFrag;

public final class ConversationsAndFriendsBundleConsumer implements Action1
{
    private final ConversationsAndFriendsFrag frag;
    
    public ConversationsAndFriendsBundleConsumer(final ConversationsAndFriendsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        ConversationsAndFriendsFrag.resetToMessages(this.frag, (Bundle)o);
    }
}
