package app.model;

import android.view.View;

/** Takes the super-like button off a cell whose user was super-liked, once the mask has shown. */
public final class DelayedMatchTask implements Runnable {

    private final SuperlikeUserItemView item;

    public DelayedMatchTask(SuperlikeUserItemView item) {
        this.item = item;
    }

    @Override
    public void run() {
        item.superlikeButton.setVisibility(View.GONE);
    }
}
