/*
 * Shared stateless long-click listener whose result comes from TabBarView.consumeLongClick; that
 * return value decides whether Android treats the long click as consumed.
 */
package app.model;

import android.view.View;

final class LongClickIgnorer implements View.OnLongClickListener {
    public static final LongClickIgnorer INSTANCE;

    public LongClickIgnorer() {
    }

    @Override
    public final boolean onLongClick(View view) {
        return TabBarView.consumeLongClick(view);
    }

    static {
        LongClickIgnorer instance = new LongClickIgnorer();
        INSTANCE = instance;
    }
}
