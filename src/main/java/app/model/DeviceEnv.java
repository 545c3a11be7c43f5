package app.model;

import android.os.Build;

/**
 * What the device lets the app read.
 */
final class DeviceEnv {
    private DeviceEnv() {
    }

    /** From Android 10 only privileged apps may read device ids such as the IMSI. */
    static boolean isRestricted() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
