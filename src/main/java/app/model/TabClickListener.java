/*
 * Click handler for a CheckableTabView. It acts only while the tab is unchecked: it checks the
 * tab, then passes the price of the merchandise's default stock-keeping unit to the callback.
 */
package app.model;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    private final CheckableTabView tabView;
    private final Action1 callback;
    private final ProductEntry merchandise;

    public TabClickListener(CheckableTabView tabView, Action1 callback, ProductEntry merchandise) {
        this.tabView = tabView;
        this.callback = callback;
        this.merchandise = merchandise;
    }

    public final void onClick(View view) {
        if (!tabView.isChecked()) {
            tabView.setChecked(!tabView.isChecked());
            // Each link from merchandise down to price must be non-null, or this throws after the
            // tab has already been marked checked.
            callback.call(this.merchandise.defaultStockKeepUnit.prices.price);
        }

    }
}
