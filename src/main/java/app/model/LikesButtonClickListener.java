package app.model;

import android.view.View;

/**
 * Opens the likers when the likes bar's button is tapped.
 */
public final class LikesButtonClickListener implements View.OnClickListener {
    private final LikesBarController controller;

    public LikesButtonClickListener(LikesBarController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.onLikesButtonClick();
    }
}
