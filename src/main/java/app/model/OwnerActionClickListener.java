/*
 * Binds click handling to one ProfileCardView fixed at construction, so the static onActionClick
 * gets that card plus the view that fired.
 */
package app.model;

import android.view.View;

/**
 * Forwards clicks, with the clicked view, to ProfileCardView.onActionClick.
 */
final class OwnerActionClickListener implements View.OnClickListener {
    private final ProfileCardView owner;

    @Override
    public final void onClick(View view) {
        ProfileCardView.onActionClick(this.owner, view);
    }

    public OwnerActionClickListener(ProfileCardView owner) {
        this.owner = owner;
    }
}
