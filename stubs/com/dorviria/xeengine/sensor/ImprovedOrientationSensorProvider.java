package com.dorviria.xeengine.sensor;

import android.hardware.SensorEvent;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class ImprovedOrientationSensorProvider {
    public ImprovedOrientationSensorProvider(SensorManager a0) {
    }

    public ImprovedOrientationSensorProvider() {
    }

    public void getQuaternion(Quaternion a0) {
        
    }

    public void onSensorChanged(SensorEvent a0) {
        
    }

    public static class SensorManager {
    }
}
