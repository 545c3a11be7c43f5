/*
 * Click listener bound to one row's user: a click opens that user's profile card through
 * LiveOnlineUserItemView.onOnlineUserClick with the panel.
 */
package app.model;

import android.view.View;

final class OnlineUserClickListener2 implements View.OnClickListener {

    private final LivePanelController panel;

    private final UserProfile7 user;

    public OnlineUserClickListener2(LivePanelController panel, UserProfile7 user) {
        this.panel = panel;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        LiveOnlineUserItemView.onOnlineUserClick(panel, user, view);
    }
}
