/*
 * Reads the sticky battery-changed broadcast to report the charging state as a word and the charge
 * as a percentage. Each call fetches a fresh copy of that broadcast.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class BatteryInfo {
    private static final IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

    /**
     * Battery Status
     */
    public static String getChargingStatus(Context context) {

        // Registering a null receiver for a sticky broadcast returns its last intent without
        // subscribing, so no unregister is needed. A null result means the broadcast isn't
        // available.
        Intent batteryStatus = context.registerReceiver(null, batteryFilter);
        if (null == batteryStatus) {
            return "unknown";
        }
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Any other status, including discharging, not charging or a missing extra read as -1,
        // reports as unplugged.
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "charging";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "full";
            default:
                return "unplugged";
        }
    }

    /**
     * Battery level
     */
    public static float getBatteryLevel(Context context) {
        Intent batteryStatus = context.registerReceiver(null, batteryFilter);
        if (null == batteryStatus) {
            // -1 marks that no broadcast was available, and can't be confused with a real
            // percentage.
            return -1;
        }
        int          level        = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int          scale        = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Converts level out of scale to a percentage. For example, level 45 with scale 100 gives
        // 45.0, and level 3 with scale 4 gives 75.0.
        return (float) level / scale * 100;
    }

}
