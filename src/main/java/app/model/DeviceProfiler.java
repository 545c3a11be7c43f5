package app.model;

import android.content.Context;
import android.os.Build;

/**
 * Describes the device a sign-up comes from, as the text the sign-up form sends along: maker,
 * model and system version.
 */
public final class DeviceProfiler {

    public String profile(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (" + Build.VERSION.SDK_INT + ")";
    }
}
