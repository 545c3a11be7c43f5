package app.model;

import android.os.SystemClock;

/**
 * The app's clock. now and its other names give the wall-clock time in milliseconds;
 * elapsedRealtime gives the time since boot, which no clock change moves.
 */
public final class AppClock {

    public long now() {
        return System.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return now();
    }

    public long getElapsedTime() {
        return now();
    }

    public long elapsedTime() {
        return now();
    }

    public long currentTime() {
        return now();
    }

    public long nowMillis() {
        return now();
    }

    public long serverTimeMillis() {
        return now();
    }

    public long serverTime() {
        return now();
    }

    public long currentMillis() {
        return now();
    }

    public long getServerTime() {
        return now();
    }

    public long currentTimeSeconds() {
        return now() / 1000L;
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
