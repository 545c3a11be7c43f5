package app.model;

import rx.functions.Func1;

/**
 * Matches the the single boost products, as SubscriptionManager.isSingleBoost tells them. The input must be a
 * ProductEntry.
 */
final class SingleBoostFilter implements Func1 {
    public static final SingleBoostFilter INSTANCE = new SingleBoostFilter();

    public SingleBoostFilter() {
    }

    @Override
    public final Object call(Object o) {
        return SubscriptionManager.isSingleBoost((ProductEntry) o);
    }
}
