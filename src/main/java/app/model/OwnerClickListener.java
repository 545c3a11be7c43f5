/*
 * Captures one ProfileCardView at construction, so the static onItemClick handler receives that
 * card alongside the view that was clicked.
 */
package app.model;

import android.view.View;

/**
 * Forwards clicks, with the clicked view, to ProfileCardView.onItemClick.
 */
final class OwnerClickListener implements View.OnClickListener {
    private final ProfileCardView owner;

    @Override
    public final void onClick(View view) {
        ProfileCardView.onItemClick(this.owner, view);
    }

    public OwnerClickListener(ProfileCardView owner) {
        this.owner = owner;
    }
}
