/*
 * Dialog2 list-item callback that forwards the dialog, the chosen row's view, its index n and its
 * text unchanged to FriendsFrag.onDialogItemSelected for the bound fragment.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.messages.FriendsFrag;

public final class FriendsItemClickListener implements Dialog2.ListItemCallback
{
    private final FriendsFrag frag;
    
    public FriendsItemClickListener(final FriendsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void onItemSelected(final Dialog2 customDialog, final View view, final int n, final CharSequence charSequence) {
        FriendsFrag.onDialogItemSelected(this.frag, customDialog, view, n, charSequence);
    }
}
