/*
 * Receives a list and passes it, cast to List, with the stored callback and purchase type to
 * OnlineMatchHelper.handlePurchaseList.
 */
package app.model;

import java.util.List;

final class ListCallback7 implements Action1 {


    private final Action1 callback;

    private final PickCardFactory.PurchaseType event;


    public ListCallback7(Action1 callback, PickCardFactory.PurchaseType event) {
        this.callback = callback;
        this.event = event;
    }


    @Override
    public final void call(Object list) {
        OnlineMatchHelper.handlePurchaseList(this.callback, this.event, (List) list);
    }
}
