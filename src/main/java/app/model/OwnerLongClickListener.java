package app.model;

import android.view.View;

/**
 * Returns onFooterLongClick's result, which tells Android whether the long click was consumed.
 */
final class OwnerLongClickListener implements View.OnLongClickListener {
    private final HomeCardView owner;

    @Override
    public final boolean onLongClick(View view) {
        return this.owner.onFooterLongClick(view);
    }

    public OwnerLongClickListener(HomeCardView owner) {
        this.owner = owner;
    }
}
