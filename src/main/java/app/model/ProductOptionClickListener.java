/*
 * Click listener for one PriceOptionView2 that passes the option view, callback and ProductEntry
 * to onProductOptionClick. this.view is the option view; the onClick parameter of the same name is
 * the view that was clicked.
 */
package app.model;

import android.view.View;

public final class ProductOptionClickListener implements View.OnClickListener {
    private final PriceOptionView2 view;
    private final Action1 callback;
    private final ProductEntry productOption;

    public ProductOptionClickListener(PriceOptionView2 view, Action1 callback, ProductEntry productOption) {
        this.view = view;
        this.callback = callback;
        this.productOption = productOption;
    }

    @Override
    public void onClick(View view) {
        PriceOptionView2.onProductOptionClick(this.view, callback, productOption, view);
    }
}
