package app.model;

import rx.functions.Func1;

/**
 * Matches the boost products, as SubscriptionManager.isBoost tells them. The input must be a
 * ProductEntry.
 */
final class BoostFilter implements Func1 {
    public static final BoostFilter INSTANCE = new BoostFilter();

    public BoostFilter() {
    }

    @Override
    public final Object call(Object o) {
        return SubscriptionManager.isBoost((ProductEntry) o);
    }
}
