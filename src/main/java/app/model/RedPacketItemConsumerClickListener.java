/*
 * Click listener for the open button. Each click hands the captured user to the open-click
 * callback through RedPacketItemHolderView.onOpenButtonClick, and the clicked view goes unused.
 */
package app.model;

import android.view.View;

final class RedPacketItemConsumerClickListener implements View.OnClickListener {
    private final Action1 onOpenClick;
    private final UserProfile7 user;

    public RedPacketItemConsumerClickListener(Action1 onOpenClick, UserProfile7 user) {
        this.onOpenClick = onOpenClick;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        RedPacketItemHolderView.onOpenButtonClick(this.onOpenClick, this.user, view);
    }
}
