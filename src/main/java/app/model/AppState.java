package app.model;

import android.content.Context;

import app.model.GiftRepository.ConfigStore;

import java.util.HashMap;

public final class AppState {
    public static ConfigStore dataStore;
    public static HashMap<Object, String> tagMap;

    /** Set while a payment's result is awaited; every result clears it. */
    public final java.util.concurrent.atomic.AtomicBoolean pendingPaymentFlag = new java.util.concurrent.atomic.AtomicBoolean(false);

    /** The session whose configuration is synced when the main screen starts. */
    public final UserSession configManager = PutongApp.configManager;

    /** The like state the home page's likes bar waits for, as this state was read. */
    public final LikeState likes = LikeState.unknown_;

    /** The user's boost as this state was read: whether it runs and when it ends. */
    public final BoostState boost = new BoostState();

    public AppState() {
        BoostInfo info = PutongApp.userSession == null ? null : PutongApp.userSession.boostInfo;
        boost.endTime = info == null ? 0L : (long) info.expiresTime;
        boost.active = boost.endTime > DateUtils2.currentTimeMillis();
    }

    /** Whether the Christmas activity is switched on for this session. */
    public final boolean isXmasActivityOn() {
        return PutongApp.userSession.xmasActivity.isEnabled();
    }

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
