package app.model;

import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Builds subscriptions: one that runs an action when ended, and one that ends several at once.
 */
public final class SubscriptionFactory {

    private SubscriptionFactory() {
    }

    public static dWm ᐧ(Action0 onUnsubscribe) {
        return dWm.of(Subscriptions.create(onUnsubscribe));
    }

    public static dWm ˎ(dWm... subscriptions) {
        return dWm.of(Subscriptions.from(subscriptions));
    }
}
