/*
 * Passes a long press on a gift entry view to that view's own onLongPress handler.
 */
package app.model;

import android.view.View;

final class LongClickListener
    implements View.OnLongClickListener {

    private final GiftEntryView owner;

    public LongClickListener(GiftEntryView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Android treats true as the long press being consumed.
        return owner.onLongPress(view);
    }
}
