/*
 * Runnable that holds a callback and a view and, when run, passes them in that order to
 * ViewUtils.access$9000.
 */
package app.model;

import android.view.View;

final class CallbackRunnable5 implements Runnable {
    private final View view;
    private final Action1 callback;

    public CallbackRunnable5(Action1 callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void run() {
        ViewUtils.access$9000(this.callback, this.view);
    }
}
