package com.google.firebase.analytics;

import android.os.Bundle;

/**
 * Stand-in for Firebase Analytics (not served by a registry), a plain stand-in for the
 * analytics service: events are logged to nowhere.
 */
public class FirebaseAnalytics {

    /** The measurement client. */
    public final Client bhJ = new Client();

    public static final class Client {
        /** The event logger's holder. */
        public final Holder bhJ = new Holder();

        /** This client. */
        public Client ᶨ() {
            return this;
        }
    }

    public static final class Holder {
        private final Logger logger = new Logger();

        /** The event logger. */
        public Logger ᵌˊ() {
            return logger;
        }
    }

    public static final class Logger {
        /** Logs an event of an origin. */
        public void ˏ(String origin, String name, Bundle params, boolean fromApp) {
        }
    }
}
