/*
 * Captures one ProfileCardView at construction, so the static onViewClickTwo handler receives that
 * card together with the view that was clicked.
 */
package app.model;

import android.view.View;

/**
 * Forwards clicks, with the clicked view, to ProfileCardView.onViewClickTwo.
 */
final class OwnerViewClickListenerTwo implements View.OnClickListener {
    private final ProfileCardView owner;

    @Override
    public final void onClick(View view) {
        ProfileCardView.onViewClickTwo(this.owner, view);
    }

    public OwnerViewClickListenerTwo(ProfileCardView owner) {
        this.owner = owner;
    }
}
