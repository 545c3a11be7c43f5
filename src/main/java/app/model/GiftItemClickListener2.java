/*
 * Click listener holding a panel and a UserProfile7 that forwards each click, with the clicked
 * view, to LiveOnlineUserItemView.access$9000; UserListAdapter attaches one per bound row.
 */
package app.model;

import android.view.View;

final class GiftItemClickListener2 implements View.OnClickListener {
    private final LivePanelController panel;
    private final UserProfile7 profile;

    public GiftItemClickListener2(LivePanelController panel2, UserProfile7 profile2) {
        this.panel = panel2;
        this.profile = profile2;
    }

    @Override
    public final void onClick(View view) {
        LiveOnlineUserItemView.access$9000(this.panel, this.profile, view);
    }
}
