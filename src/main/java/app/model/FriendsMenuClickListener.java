/*
 * Menu-item listener that forwards each click to FriendsFrag.onMenuItemClicked. The boolean
 * returned there becomes the result, and true tells Android the click was consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.newui.messages.FriendsFrag;

public final class FriendsMenuClickListener implements MenuItem.OnMenuItemClickListener
{
    private final FriendsFrag frag;
    
    public FriendsMenuClickListener(final FriendsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        return FriendsFrag.onMenuItemClicked(this.frag, menuItem);
    }
}
