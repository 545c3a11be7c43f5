package app.model;

import com.p1.mobile.putong.newui.messages.FriendsFrag;

/**
 * Hands each emitted DefaultHolder to FriendsFrag.onDataLoaded.
 */
public final class FriendsDataConsumer implements ValueAction
{
    private final FriendsFrag frag;
    
    public FriendsDataConsumer(final FriendsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        FriendsFrag.onDataLoaded(this.frag, (DefaultHolder)o);
    }
}
