package app.model;

import java.util.List;

final class ListMapper22 implements Func1 {
    private final SubscriptionManager manager;

    public ListMapper22(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object purchases) {
        return SubscriptionManager.fillPurchaseDetails(this.manager, (List) purchases);
    }
}
