/*
 * A click listener that ignores every tap; the shared INSTANCE lets a view consume taps without
 * acting on them.
 */
package app.model;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
