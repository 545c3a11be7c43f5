/*
 * Forwards each long click to the owner's handleLongClick and returns its result as the consumed
 * flag.
 */
package app.model;

import android.view.View;

final class ForwardLongClickListener implements View.OnLongClickListener {
    private final DialogHelper owner;

    public ForwardLongClickListener(DialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View v) {
        return owner.handleLongClick(v);
    }
}
