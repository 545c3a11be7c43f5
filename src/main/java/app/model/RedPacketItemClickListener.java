/*
 * Click listener for a whole red-packet item. Each click goes to
 * RedPacketItemHolderView.onItemViewClick, which passes the captured user and the holder's cover
 * image to the item callback.
 */
package app.model;

import android.view.View;

final class RedPacketItemClickListener implements View.OnClickListener {
    private final RedPacketItemHolderView view;
    private final Action2 onItemClick;
    private final UserProfile7 user;

    public RedPacketItemClickListener(RedPacketItemHolderView view, Action2 onItemClick, UserProfile7 user) {
        this.view = view;
        this.onItemClick = onItemClick;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        RedPacketItemHolderView.onItemViewClick(this.view, this.onItemClick, this.user, view);
    }
}
