package app.model;

import rx.functions.Func1;

/**
 * Matches the vip products, as SubscriptionManager.isVip tells them. The input must be a
 * ProductEntry.
 */
final class VipFilter implements Func1 {
    public static final VipFilter INSTANCE = new VipFilter();

    public VipFilter() {
    }

    @Override
    public final Object call(Object o) {
        return SubscriptionManager.isVip((ProductEntry) o);
    }
}
