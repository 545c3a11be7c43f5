/*
 * Runnable that passes its stored view to SingleSelectLayout.access$9000 each time it runs.
 */
package app.model;

import android.view.View;

final class ViewRefresher
    implements Runnable {
    public ViewRefresher(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        SingleSelectLayout.access$9000(view);
    }

    private final View view;
}
