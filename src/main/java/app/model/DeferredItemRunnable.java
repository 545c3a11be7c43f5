/*
 * Runnable that holds a page view, an activity and a dWB action, and on run passes the activity
 * and action to PurchasePageView.dispatchItem.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import app.model.dWB;

final class DeferredItemRunnable implements Runnable {
    private final PurchasePageView pageView;
    private final Act activity;
    private final dWB action;

    public DeferredItemRunnable(PurchasePageView purchasePageView, Act act, dWB action) {
        this.pageView = purchasePageView;
        this.activity = act;
        this.action = action;
    }

    @Override
    public final void run() {
        pageView.dispatchItem(activity, action);
    }
}
