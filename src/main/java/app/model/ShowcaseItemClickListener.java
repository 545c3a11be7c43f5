/*
 * Click listener that passes the captured user, the callback and the clicked view to
 * GiftItemView2.onItemClick on each click.
 */
package app.model;

import android.view.View;

final class ShowcaseItemClickListener implements View.OnClickListener {
    private final UserProfile7 user;
    private final VoidCallback2 callback;

    public ShowcaseItemClickListener(UserProfile7 profile, VoidCallback2 callback) {
        this.user = profile;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        GiftItemView2.onItemClick(this.user, this.callback, view);
    }
}
