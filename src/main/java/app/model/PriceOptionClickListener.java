/*
 * Click handler for a PriceOptionView. It acts only while the option is unchecked: it checks the
 * view, then passes the view's merchandise, position and the view itself to the callback. Tapping
 * an option that is already checked does nothing, and nothing here unchecks the other options.
 */
package app.model;

import android.view.View;

public final class PriceOptionClickListener implements View.OnClickListener {
    private final PriceOptionView itemView;
    private final Action3 callback;

    public PriceOptionClickListener(PriceOptionView itemView, Action3 callback) {
        this.itemView = itemView;
        this.callback = callback;
    }

    public final void onClick(View view) {
        if (!itemView.isChecked()) {
            itemView.setChecked(!itemView.isChecked());
            callback.call4(itemView.merchandise, itemView.mPosition, itemView);
        }

    }
}
