/*
 * Runnable that sets the held view's visibility to View.VISIBLE (0) when it runs.
 */
package app.model;

import android.view.View;

public final class ShowViewRunnable implements Runnable {
    private final View view;

    @Override
    public final void run() {
        this.view.setVisibility(0);
    }

    public ShowViewRunnable(View view) {
        this.view = view;
    }
}
