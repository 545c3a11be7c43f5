/*
 * Static entry point that owns a single XEAccelerometer, created lazily from the context stored by
 * init, and remembers whether the accelerometer and compass were requested. init must run before
 * any sensor method, or getAccelerometer throws NullPointerException. onPause disables every
 * sensor, and onResume replays the remembered flags, so a sensor enabled before a pause comes back
 * afterwards.
 */
package com.dorviria.xeengine.sensor;

import android.content.Context;
import android.os.Build;

public class XESensorHelper {

    private static XEAccelerometer sAccelerometer;
    private static Context sContext;
    private static boolean sAccelerometerEnabled;
    private static boolean sCompassEnabled;

    private native static void nativeSetContext(Context context);

    public static void init(Context context) {
        if(context == null) {
            throw new NullPointerException("The Context is null");
        }
        // Only init stores the context; setContext hands one to native code but leaves sContext
        // unchanged.
        sContext = context.getApplicationContext();
        nativeSetContext(sContext);
    }

    // ===========================================================
    // Life Cycle
    // ===========================================================

    public static void onPause() {
        getAccelerometer().disable();
    }

    public static void onResume() {
        // Passing false also unregisters, so a sensor turned off before the pause stays off.
        getAccelerometer().enableAccelerometer(sAccelerometerEnabled);
        getAccelerometer().enableCompass(sCompassEnabled);

    }

    /**
     * Releases the instance's references and drops it; the next call creates a new instance from
     * sContext, whereas Release below only drops the reference.
     */
    public static void release() {
        getAccelerometer().release();
        sAccelerometer = null;
    }

    public static void enableAccelerometer(boolean enable) {
        sAccelerometerEnabled = enable;
        getAccelerometer().enableAccelerometer(enable);
    }

    public static void enebaleCompassEnabled(boolean enable) {
        sCompassEnabled = enable;
        getAccelerometer().enableCompass(enable);
    }


    public static void setAccelerometerInterval(float interval) {
        getAccelerometer().setAccelerometerInterval(interval);
    }


    public static void setCompassInterval(float interval) {
        getAccelerometer().setCompassInterval(interval);
    }

    public static String getDeviceInfo(){
        String versionName = Build.VERSION.SDK_INT + "";
        String brandName = Build.BRAND;
        String modelName = Build.MODEL;
        // Example: on SDK level 30 the string ends with " [System Version] 30".
        String deviceinfo = "[Platform] Android " +  "[BRAND] " + brandName +" [Model] " + modelName + " [System Version] " + versionName;
        return deviceinfo;
    }

    public static void setContext(Context context){
        nativeSetContext(context);
    }

    public static void Release(){
        sAccelerometer = null;
    }

    /**
     * Created on first use and reused until release or Release clears it.
     */
    private static XEAccelerometer getAccelerometer() {
        if(sAccelerometer == null) {
            if(sContext == null) {
                throw new NullPointerException("The Context is null");
            }
            sAccelerometer = new XEAccelerometer(sContext);
        }
        return sAccelerometer;
    }

}
