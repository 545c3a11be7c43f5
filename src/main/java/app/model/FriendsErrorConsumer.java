/*
 * Consumer that casts each item to Throwable and passes it, with the FriendsFrag given at
 * construction, to FriendsFrag.onLoadError.
 */
package app.model;

import com.p1.mobile.putong.newui.messages.FriendsFrag;
import rx.functions.Action1;

public final class FriendsErrorConsumer implements Action1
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
