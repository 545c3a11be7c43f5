/*
 * Click listener that forwards every click to one VoidCallback2, whichever view was clicked.
 */
package app.model;

import android.view.View;

final class ClickCallbackListener implements View.OnClickListener {

    private final VoidCallback2 callback;

    public ClickCallbackListener(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.call();
    }
}
