/*
 * Shared long-click listener that returns false, so the long press is never reported as consumed.
 */
package app.model;

import android.view.View;

final class NoopLongClickListener implements View.OnLongClickListener {

    public static final NoopLongClickListener INSTANCE = new NoopLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        return TextLinkView.alwaysFalse(view);
    }
}
