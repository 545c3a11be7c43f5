/*
 * Static helpers read device identifiers and device state from Android system services: the IMEI
 * or MEID from the telephony manager, the secure-settings Android id, whether Bluetooth is on, and
 * whether GPS or network location is on. The identifier lookups return "" when the context is null
 * or the system call throws. The telephony ones also return "" when the service is missing or
 * READ_PHONE_STATE isn't granted. The stable id comes from DeviceInfo2, and current() builds an
 * instance whose deviceId comes from DeviceIds.
 */
package app.model;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * DeviceInfo
 */
public final class DeviceInfo extends Device {

    /** The id a sign-in request names this device by (SignInRequest.device). */
    public String deviceId;

    /** The screen's width in pixels. */
    public static final int screenWidth = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;

    /** The device's stable id, the one DeviceInfo2 keeps. */
    public static String getDeviceUuid() {
        // Delegates to DeviceInfo2 on every call.
        return DeviceInfo2.getDeviceUuid();
    }

    /**
     * 获取IMEI
     */
    @SuppressLint("MissingPermission")
    public static String getImei(final Context mContext, final int slotId) {
        if (mContext == null) {
            return "";
        }
        // Starts as "" so that a denied permission or a thrown exception still returns "".
        String deviceId = "";
        TelephonyManager mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (mTelephonyManager == null) {
            return "";
        }

        try {
            // Without READ_PHONE_STATE, the identifier calls are skipped and "" is returned.
            if (PermissionUtil.hasPermission(mContext, "android.permission.READ_PHONE_STATE")) {
                // From API 26 (O), the per-slot getImei is used. Older versions fall back to the
                // no-argument getDeviceId, which ignores slotId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = mTelephonyManager.getImei(slotId);
                } else {
                    deviceId = mTelephonyManager.getDeviceId();
                }
            }
        } catch (Exception e) {
            String message = e.toString();
            if (StatisticsManager2.isDebugLog()) {
                Log.d("FoxException", message);
            }
        }
        return deviceId;
    }

    /**
     * 获取MEID
     */
    @SuppressLint("MissingPermission")
    public static String getMeid(final Context mContext) {
        if (mContext == null) {
            return "";
        }
        String deviceId = "";
        TelephonyManager mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (mTelephonyManager == null) {
            return "";
        }

        try {
            if (PermissionUtil.hasPermission(mContext, "android.permission.READ_PHONE_STATE")) {
                // On API 26 and up, getMeid reads the MEID. Below that, getDeviceId is used, so on
                // older versions this returns the same value as getImei.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = mTelephonyManager.getMeid();
                } else {
                    deviceId = mTelephonyManager.getDeviceId();
                }
            }
        } catch (Exception e) {
            String message = e.toString();
            if (StatisticsManager2.isDebugLog()) {
                Log.d("FoxException", message);
            }
        }
        return deviceId;
    }

    /**
     * 获取 android id
     */
    public static String getAndroidId(final Context mContext) {
        String androidId;
        if (mContext == null) {
            return "";
        }
        // Unlike the telephony lookups, reading ANDROID_ID needs no permission. A failure sends
        // the full stack trace to trackException and returns "".
        try {
            androidId= Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            StringWriter      sw =new StringWriter();
            PrintWriter       pw =new PrintWriter(sw);
            e.printStackTrace(pw);
            StatisticsManager2.trackException(sw.getBuffer().toString());
            androidId="";
        }
        return androidId;
    }

    /**
     * 蓝牙是否开启
     */
    public static boolean isBluetoothEnabled() {
        // getDefaultAdapter returns null on devices without Bluetooth, and that case counts as
        // disabled.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return null != mBluetoothAdapter && mBluetoothAdapter.isEnabled();
    }

    /**
     * True if either the GPS or the network provider is on. A null context or a missing location
     * service gives false.
     */
    public static boolean isLocationEnabled(Context ctx) {
        if(null==ctx){return false;}
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        if(null==lm){return false;}
        boolean gpsEnabled =lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean netEnabled =lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || netEnabled;
    }



    /** This device, named by its stable id, as a sign-in form carries it. */
    public static DeviceInfo current() {
        // deviceId is the only field set here; all other fields keep their defaults.
        DeviceInfo info = new DeviceInfo();
        info.deviceId = DeviceIds.current();
        return info;
    }
}
