/*
 * One-argument callback that casts each event to PickCardFactory.PurchaseType and forwards it with
 * the stored activity to OnlineMatchHelper.handlePurchaseType.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class EventCallback2 implements Action1 {


    private final Act activity;


    public EventCallback2(Act activity) {
        this.activity = activity;
    }


    @Override
    public final void call(Object event) {
        OnlineMatchHelper.handlePurchaseType(this.activity, (PickCardFactory.PurchaseType) event);
    }
}
