/*
 * Keeps the custom-amount confirm button enabled only while the amount field holds text.
 */
package app.model;

import android.text.Editable;
import android.text.TextWatcher;

final class AmountTextWatcher implements TextWatcher {
    final GiftPanel panel;

    AmountTextWatcher(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Any non-empty text enables the button, even text that is not a number;
        // CustomAmountClickListener rejects bad or out-of-range values later.
        if (s.toString().length() > 0) {
            this.panel.confirmButton.setEnabled(true);
            return;
        }
        this.panel.confirmButton.setEnabled(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
