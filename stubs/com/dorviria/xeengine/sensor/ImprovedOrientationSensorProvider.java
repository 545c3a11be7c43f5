package com.dorviria.xeengine.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/**
 * Stand-in for the 3D engine SDK's orientation provider (not served by a registry): keeps the
 * device's orientation as a quaternion, taken from the rotation vector sensor's events.
 */
public class ImprovedOrientationSensorProvider {
    private final float[] wxyz = {1f, 0f, 0f, 0f};

    public ImprovedOrientationSensorProvider(SensorManager sensorManager) {
    }

    public ImprovedOrientationSensorProvider() {
    }

    /** Copies the latest orientation into out. */
    public synchronized void getQuaternion(Quaternion out) {
        out.set(wxyz[0], wxyz[1], wxyz[2], wxyz[3]);
    }

    public synchronized void onSensorChanged(SensorEvent event) {
        if (event.sensor != null && event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getQuaternionFromVector(wxyz, event.values);
        }
    }
}
