package app.model;

import rx.functions.Func1;

/**
 * Matches the seeWhoLikedMe products, as SubscriptionManager.isSeeWhoLikedMe tells them. The input must be a
 * ProductEntry.
 */
final class SeeWhoLikedMeFilter implements Func1 {
    public static final SeeWhoLikedMeFilter INSTANCE = new SeeWhoLikedMeFilter();

    public SeeWhoLikedMeFilter() {
    }

    @Override
    public final Object call(Object o) {
        return SubscriptionManager.isSeeWhoLikedMe((ProductEntry) o);
    }
}
