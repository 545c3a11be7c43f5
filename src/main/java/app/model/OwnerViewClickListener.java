/*
 * Captures one ProfileCardView at construction, so the static onFooterClick handler receives that
 * card together with the view that was clicked.
 */
package app.model;

import android.view.View;

/**
 * Forwards clicks, with the clicked view, to ProfileCardView.onFooterClick.
 */
final class OwnerViewClickListener implements View.OnClickListener {
    private final ProfileCardView owner;

    @Override
    public final void onClick(View view) {
        ProfileCardView.onFooterClick(this.owner, view);
    }

    public OwnerViewClickListener(ProfileCardView owner) {
        this.owner = owner;
    }
}
