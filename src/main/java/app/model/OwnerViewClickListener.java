package app.model;

import android.view.View;

/**
 * Forwards clicks, with the clicked view, to HomeCardView.onFooterClick.
 */
final class OwnerViewClickListener implements View.OnClickListener {
    private final HomeCardView owner;

    @Override
    public final void onClick(View view) {
        HomeCardView.onFooterClick(this.owner, view);
    }

    public OwnerViewClickListener(HomeCardView owner) {
        this.owner = owner;
    }
}
