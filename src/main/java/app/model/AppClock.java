package app.model;

import android.os.SystemClock;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The app's clock. now and its other names give the time in milliseconds: the server's, once a
 * response's Date header has set it (ABManager), else the device's; elapsedRealtime gives the
 * time since boot, which no clock change moves.
 */
public final class AppClock {

    /** The format of an HTTP Date header. */
    public static final ThreadLocal<DateFormat> dateFormat = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format;
        }
    };

    /** The server's time when it was read, -1 before; and elapsedRealtime at that moment. */
    public volatile long serverTimeMillis = -1L;
    public volatile long serverTimeSyncedAt;

    public long now() {
        long server = serverTimeMillis;
        return server == -1L ? System.currentTimeMillis() : server + SystemClock.elapsedRealtime() - serverTimeSyncedAt;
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

    public long getTime() {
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
