/*
 * Adapts a no-argument callback to a view click listener, calling it on every click and ignoring
 * the clicked view.
 */
package app.model;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    private final VoidCallback2 callback;

    public ActionClickListener3(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.call();
    }
}
