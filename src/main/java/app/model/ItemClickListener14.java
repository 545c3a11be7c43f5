/*
 * Click listener that hands its stored dWB action, together with the clicked view, to
 * PurchasePageView.handleItemClick.
 */
package app.model;

import android.view.View;

import app.model.dWB;

final class ItemClickListener14 implements View.OnClickListener {
    private final PurchasePageView pageView;
    private final dWB action;

    public ItemClickListener14(PurchasePageView purchasePageView, dWB action) {
        this.pageView = purchasePageView;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        pageView.handleItemClick(action, v);
    }
}
