package app.model;

import android.content.Context;
import android.os.Build;

/**
 * What the device is and can do, as the loggers, image urls and credit tasks ask it.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Maker, model and Android release of this device, with the app's package, for a log event. */
    public static String getDeviceInfo(Context context) {
        String packageName = context == null ? "" : context.getPackageName();
        return Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE
                + " (" + Build.VERSION.SDK_INT + "); " + packageName;
    }

    /** WebP with alpha decodes from Android 4.3 on; older devices get jpg urls. */
    public static boolean supportsWebp() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /** The seventh credit task (being liked by someone) stays open while nobody likes the user. */
    public static boolean seventhTaskPending() {
        return Analytics.hasNoLikers();
    }
}
