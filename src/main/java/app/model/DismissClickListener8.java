/*
 * Cancel-button handler for GiftHintBubble: a click outside the bubble's 500 ms debounce window
 * calls dismiss(false) and runs no callback.
 */
package app.model;

import android.view.View;

final class DismissClickListener8 implements View.OnClickListener {
    private final GiftHintBubble owner;

    public DismissClickListener8(GiftHintBubble owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (!this.owner.isDebounced()) {
            this.owner.overlay.dismiss(false);
        }
    }
}
