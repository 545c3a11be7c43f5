package app.model;

import android.view.View;

/**
 * Forwards clicks, with the clicked view, to HomeCardView.onViewClickThree.
 */
final class OwnerViewClickListenerThree implements View.OnClickListener {
    private final HomeCardView owner;

    @Override
    public final void onClick(View view) {
        HomeCardView.onViewClickThree(this.owner, view);
    }

    public OwnerViewClickListenerThree(HomeCardView owner) {
        this.owner = owner;
    }
}
