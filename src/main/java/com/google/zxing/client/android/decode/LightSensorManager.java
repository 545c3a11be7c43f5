package com.google.zxing.client.android.decode;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/** In the automatic light mode, turns the torch on in the dark and off again in bright light. */
public final class LightSensorManager implements SensorEventListener {

    static final float TOO_DARK_LUX = 45.0f;
    static final float BRIGHT_ENOUGH_LUX = 450.0f;

    public final Context context;
    public CameraController camera;
    public Sensor lightSensor;

    public LightSensorManager(Context context) {
        this.context = context;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float lux = event.values[0];
        if (camera == null) {
            return;
        }
        if (lux <= TOO_DARK_LUX) {
            camera.setTorch(true);
        } else if (lux >= BRIGHT_ENOUGH_LUX) {
            camera.setTorch(false);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
