/*
 * Click listener that passes the captured user, the gift record, the Action2 callback and the
 * clicked view to GiftItemView2.onItemDetailClick on each click.
 */
package app.model;

import android.view.View;

final class ShowcaseItemDetailClickListener implements View.OnClickListener {
    private final UserProfile7 user;
    private final GiftRecord3 record;
    private final Action2 callback;

    public ShowcaseItemDetailClickListener(UserProfile7 user, GiftRecord3 record, Action2 callback) {
        this.user = user;
        this.record = record;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        GiftItemView2.onItemDetailClick(this.user, this.record, this.callback, view);
    }
}
