/*
 * Adapts FirebaseAnalytics to the AnalyticsLogger interface: each logEvent call forwards the event
 * name and bundle down a chain of calls on the analytics instance, together with the fixed string
 * "app" and a true flag.
 */
package app.model;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class Analytics3 {

    public static final class FirebaseAnalyticsLogger implements AnalyticsLogger {
        private final FirebaseAnalytics firebaseAnalytics;

        public FirebaseAnalyticsLogger(FirebaseAnalytics firebaseAnalytics) {
            this.firebaseAnalytics = firebaseAnalytics;
        }

        @Override
        public final void logEvent(String eventName, Bundle params) {
            firebaseAnalytics.bhJ.ᶨ().bhJ.ᵌˊ().ˏ("app", eventName, params, true);
        }
    }
}
