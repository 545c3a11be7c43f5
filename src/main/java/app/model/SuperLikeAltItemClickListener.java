/*
 * Package-private click listener that hands the held SuperLikeView controller, its UserProfile7
 * item and the clicked view to SuperLikeView.onAltItemClick.
 */
package app.model;

import android.view.View;

final class SuperLikeAltItemClickListener implements View.OnClickListener {
    private final SuperLikeView controller;
    private final UserProfile7 item;

    public SuperLikeAltItemClickListener(SuperLikeView controller, UserProfile7 item) {
        this.controller = controller;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        SuperLikeView.onAltItemClick(controller, item, view);
    }
}
