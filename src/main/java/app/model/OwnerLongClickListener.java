/*
 * Delegates long clicks to the captured card's onFooterLongClick and returns its result, which
 * tells Android whether the long click was consumed.
 */
package app.model;

import android.view.View;

final class OwnerLongClickListener implements View.OnLongClickListener {
    private final ProfileCardView owner;

    @Override
    public final boolean onLongClick(View view) {
        return this.owner.onFooterLongClick(view);
    }

    public OwnerLongClickListener(ProfileCardView owner) {
        this.owner = owner;
    }
}
