package app.model;

import rx.Subscription;

/**
 * A subscription; ᔆॱ tells whether it has ended.
 */
public interface CheckableSubscription extends Subscription {

    default boolean ᔆॱ() {
        return isUnsubscribed();
    }
}
