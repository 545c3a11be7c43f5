/*
 * Calls its VoidCallback2 on each click; VipCardContentView attaches it to the secondary text in
 * boost mode.
 */
package app.model;

import android.view.View;

final class RetryClickListener3 implements View.OnClickListener {

    private final VoidCallback2 callback;

    public RetryClickListener3(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View clicked) {
        this.callback.call();
    }
}
