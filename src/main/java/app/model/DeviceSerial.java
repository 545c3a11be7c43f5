/*
 * Reads the device serial once and caches it in a static field. On API 26 and later it calls
 * Build.getSerial() only when READ_PHONE_STATE is granted and otherwise caches an empty string.
 * Earlier versions read Build.SERIAL.
 */
package app.model;

import android.annotation.TargetApi;
import android.os.Build;

public final class DeviceSerial {
    private static String serial;

    public static String getSerialNumber() {
        // An empty result is cached as well, so granting the permission later leaves the answer
        // unchanged.
        if (serial == null) {
            if (Build.VERSION.SDK_INT >= 26) {
                // Oreo (API 26) và trên: dùng Build.getSerial()
                new OreoSerialHolder();
                serial = PermissionChecker.hasPermission("android.permission.READ_PHONE_STATE")
                        ? Build.getSerial()
                        : "";
            } else {
                // Trước Oreo: dùng Build.SERIAL
                new LegacySerialHolder();
                serial = Build.SERIAL;
            }
        }
        return serial;
    }

    static final class LegacySerialHolder {
    }

    @TargetApi(26)
    static final class OreoSerialHolder {
    }
}
