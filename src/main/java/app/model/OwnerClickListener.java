package app.model;

import android.view.View;

/**
 * Forwards clicks, with the clicked view, to HomeCardView.onItemClick.
 */
final class OwnerClickListener implements View.OnClickListener {
    private final HomeCardView owner;

    @Override
    public final void onClick(View view) {
        HomeCardView.onItemClick(this.owner, view);
    }

    public OwnerClickListener(HomeCardView owner) {
        this.owner = owner;
    }
}
