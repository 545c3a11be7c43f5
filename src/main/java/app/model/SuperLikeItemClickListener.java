/*
 * Package-private click listener that passes the held controller, its UserProfile7 item and the
 * clicked view to SuperLikeView.onItemClick.
 */
package app.model;

import android.view.View;

final class SuperLikeItemClickListener implements View.OnClickListener {
    private final SuperLikeView controller;
    private final UserProfile7 item;

    public SuperLikeItemClickListener(SuperLikeView controller, UserProfile7 item) {
        this.controller = controller;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        SuperLikeView.onItemClick(controller, item, view);
    }
}
