package app.model;

import android.content.Context;

import app.model.GiftRepository.ConfigStore;

import java.util.HashMap;

public final class AppState {
    public static ConfigStore dataStore;
    public static HashMap<Object, String> tagMap;

    /** Set while a payment's result is awaited; every result clears it. */
    public final java.util.concurrent.atomic.AtomicBoolean pendingPaymentFlag = new java.util.concurrent.atomic.AtomicBoolean(false);

    /** Whether one of the app's screens is in front. */
    public static boolean isForeground() {
        return PutongApp.isAppForeground();
    }

    /** The app clock's time, corrected to the server's once synced. */
    public long currentTime() {
        return PutongApp.clock.now();
    }

    /**
     * Each construction replaces the shared static dataStore with a new one.
     */
    public static final class Initializer {
        public Context context;

        public Initializer(Context context) {
            dataStore = new ConfigStore();
            this.context = context;
        }
    }

}
