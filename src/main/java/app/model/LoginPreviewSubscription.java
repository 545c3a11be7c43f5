package app.model;

import rx.Subscription;

/**
 * A subscription, under the name the sign-in code screen keeps it by; it is the app's dWm.
 */
public interface LoginPreviewSubscription extends dWm {

    /** The subscription as this type. */
    static LoginPreviewSubscription of(final Subscription subscription) {
        return new LoginPreviewSubscription() {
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
