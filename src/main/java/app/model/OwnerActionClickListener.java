package app.model;

import android.view.View;

/**
 * Forwards clicks, with the clicked view, to HomeCardView.onActionClick.
 */
final class OwnerActionClickListener implements View.OnClickListener {
    private final HomeCardView owner;

    @Override
    public final void onClick(View view) {
        HomeCardView.onActionClick(this.owner, view);
    }

    public OwnerActionClickListener(HomeCardView owner) {
        this.owner = owner;
    }
}
