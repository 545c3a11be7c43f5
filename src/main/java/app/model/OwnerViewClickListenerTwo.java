package app.model;

import android.view.View;

/**
 * Forwards clicks, with the clicked view, to HomeCardView.onViewClickTwo.
 */
final class OwnerViewClickListenerTwo implements View.OnClickListener {
    private final HomeCardView owner;

    @Override
    public final void onClick(View view) {
        HomeCardView.onViewClickTwo(this.owner, view);
    }

    public OwnerViewClickListenerTwo(HomeCardView owner) {
        this.owner = owner;
    }
}
