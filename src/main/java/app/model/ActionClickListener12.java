/*
 * Send-button handler for GiftHintBubble: if ViewUtils reports no debounced click and a callback
 * is set, it runs the callback and then calls dismiss(false) on the overlay.
 */
package app.model;

import android.view.View;

final class ActionClickListener12 implements View.OnClickListener {
    private final GiftHintBubble owner;

    public ActionClickListener12(GiftHintBubble owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (!ViewUtils.isDebounced() && this.owner.overlay.getCallback() != null) {
            this.owner.overlay.getCallback().call();
            this.owner.overlay.dismiss(false);
        }
    }
}
