/*
 * Click listener for one PriceOptionView2 that passes the option view, callback and Purchase to
 * onPurchaseOptionClick. this.view is the option view; the onClick parameter of the same name is
 * the view that was clicked.
 */
package app.model;

import android.view.View;

public final class PriceOptionClickListener2 implements View.OnClickListener {
    private final PriceOptionView2 view;
    private final Action1 callback;
    private final Purchase priceOption;

    public PriceOptionClickListener2(PriceOptionView2 view, Action1 callback, Purchase priceOption) {
        this.view = view;
        this.callback = callback;
        this.priceOption = priceOption;
    }

    @Override
    public void onClick(View view) {
        PriceOptionView2.onPurchaseOptionClick(this.view, callback, priceOption, view);
    }
}
