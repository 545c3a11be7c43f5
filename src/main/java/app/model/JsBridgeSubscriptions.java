package app.model;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The subscriptions a web page's bridge started; ˋ adds one, clear ends those held so far and
 * keeps the group open for more.
 */
public final class JsBridgeSubscriptions {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public final void ˋ(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public final void clear() {
        subscriptions.clear();
    }
}
