/*
 * Consumer that casts each item to DefaultHolder and passes it, with the FriendsFrag given at
 * construction, to FriendsFrag.onDataLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.messages.FriendsFrag;
import rx.functions.Action1;

public final class FriendsDataConsumer implements Action1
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
