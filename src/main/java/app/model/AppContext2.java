package app.model;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Another name for the application's globals: context, instance, application, errorReporter and
 * the rest are PutongApp's own fields, set in its onCreate. The three fields below are only
 * named here.
 */
public final class AppContext2 extends PutongApp {

    /** Keeps the fake ids of one run apart from those of another. */
    public static final AtomicInteger idSeed = new AtomicInteger(new Random().nextInt(Integer.MAX_VALUE));

    /** The elapsed realtime when the app's globals were first read; load times count from it. */
    public static final long timeOffset = SystemClock.elapsedRealtime();

    /** Devices the system marks as low on memory get smaller images. */
    public static final boolean isLowEndDevice = isLowRam(PutongApp.context);

    private static boolean isLowRam(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }
}
