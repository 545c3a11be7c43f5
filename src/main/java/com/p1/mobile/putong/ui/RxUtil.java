package com.p1.mobile.putong.ui;

import rx.Subscription;

/**
 * The screens' RxJava helpers.
 */
public final class RxUtil {

    private RxUtil() {
    }

    /** Ends the subscription if there is one that is still running. */
    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
