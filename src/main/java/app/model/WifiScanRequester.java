/*
 * Shows the system request to keep Wi-Fi scanning available, at most once as recorded by the
 * wifiScanHasOpened preference. requestWifiScan gates it by a static call counter, and
 * requestScanAlwaysAvailable skips it when the preference is set, the effective SDK is below 18,
 * or scanning is already always available.
 */
package app.model;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;

public final class WifiScanRequester {
    private static BooleanPreference scanFlag = new BooleanPreference("wifiScanHasOpened", Boolean.valueOf(false));
    private static int callCount = 0;
    /** An SDK level set from the debug menu to test with in place of the device's; 0 for none. */
    public static int versionOverride;

    public WifiScanRequester() {
    }

    // Only the second call actually asks for scan-always mode.
    public static boolean requestWifiScan(Activity activity, int requestCode) {
        // The && short-circuits, so on any call other than the second the preference and
        // WifiManager are never touched.
        boolean requested = callCount == 1 && requestScanAlwaysAvailable(activity, requestCode);
        ++callCount;
        return requested;
    }

    @TargetApi(18)
    public static boolean requestScanAlwaysAvailable(Activity activity, int requestCode) {
        if (scanFlag.get().booleanValue()) {
            return false;
        } else if ((versionOverride > 0 ? versionOverride : Build.VERSION.SDK_INT) < 18) {
            return false;
        } else {
            WifiManager wifiManager = (WifiManager) PutongApp.context.getSystemService("wifi");
            if (wifiManager.isScanAlwaysAvailable()) {
                return false;
            } else {
                try {
                    activity.startActivityForResult(new Intent("android.net.wifi.action.REQUEST_SCAN_ALWAYS_AVAILABLE"), requestCode);
                    // Set only after the activity launched; a thrown launch error returns false
                    // and leaves the flag clear, so a later call can try again.
                    scanFlag.set(true);
                    return true;
                } catch (Throwable e) {
                    return false;
                }
            }
        }
    }
}
