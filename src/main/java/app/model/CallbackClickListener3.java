/*
 * Click listener holding a VoidCallback2; each click passes that callback and the clicked view to
 * PurchaseSuccessView.access$10500.
 */
package app.model;

import android.view.View;

final class CallbackClickListener3 implements View.OnClickListener {
    private final VoidCallback2 callback;

    @Override
    public void onClick(final View v) {
        PurchaseSuccessView.access$10500(callback, v);
    }

    public CallbackClickListener3(final VoidCallback2 callback) {
        this.callback = callback;
    }
}
