/*
 * Captures one ProfileCardView at construction, so the static onViewClickThree handler receives
 * that card together with the view that was clicked.
 */
package app.model;

import android.view.View;

/**
 * Forwards clicks, with the clicked view, to ProfileCardView.onViewClickThree.
 */
final class OwnerViewClickListenerThree implements View.OnClickListener {
    private final ProfileCardView owner;

    @Override
    public final void onClick(View view) {
        ProfileCardView.onViewClickThree(this.owner, view);
    }

    public OwnerViewClickListenerThree(ProfileCardView owner) {
        this.owner = owner;
    }
}
