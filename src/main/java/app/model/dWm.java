package app.model;

import rx.Subscription;

/**
 * A subscription; ᶯॱ tells whether it has ended.
 */
public interface dWm extends Subscription {

    default boolean ᶯॱ() {
        return isUnsubscribed();
    }

    /** The subscription as the app's type. */
    static dWm of(final Subscription subscription) {
        if (subscription instanceof dWm) {
            return (dWm) subscription;
        }
        return new dWm() {
            @Override
            public void unsubscribe() {
                subscription.unsubscribe();
            }

            @Override
            public boolean isUnsubscribed() {
                return subscription.isUnsubscribed();
            }
        };
    }
}
