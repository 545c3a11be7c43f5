package app.model;

import com.p1.mobile.putong.newui.messages.FriendsFrag;

/**
 * Hands each emitted error, cast to Throwable, to FriendsFrag.onLoadError.
 */
public final class FriendsErrorConsumer implements ValueAction
{
    private final FriendsFrag frag;
    
    public FriendsErrorConsumer(final FriendsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        FriendsFrag.onLoadError(this.frag, (Throwable) o);
    }
}
