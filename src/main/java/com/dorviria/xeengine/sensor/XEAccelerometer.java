/*
 * Turns Android motion sensor readings into calls to the engine's native layer. Accelerometer
 * events arrive at onSensorChanged, where x and y are swapped and negated to match the screen's
 * orientation and rotation. They are then queued on the engine as a task that calls
 * nativeOnSensorChanged. Gyroscope and rotation-vector events go to the inner
 * QuaternionSensorEventListener, which feeds them to the static provider, reads back a quaternion
 * and queues nativeSensorQuatUpdate. Both paths drop events while the engine is not running, and
 * release clears every reference, including the static provider.
 */
package com.dorviria.xeengine.sensor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.dorviria.xeengine.XE3DEngine;
import com.dorviria.xeengine.xnative.XEDirector;

public class XEAccelerometer implements SensorEventListener {
    private static final String TAG = "jni_xeengine";
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private Context mContext;
    /**
     * Display rotation value read once in the constructor; onSensorChanged treats any nonzero
     * value as a display that was already rotated at that time.
     */
    private int mNaturalOrientation;

    private static final int SENSOR_DELAY_DEFAULT = SensorManager.SENSOR_DELAY_UI;

    private Sensor sensorRoat;
    private Sensor sensorGrav;
    /**
     * Static, so every instance shares it: each constructor replaces it and release nulls it,
     * after which the quaternion listener ignores events.
     */
    private static ImprovedOrientationSensorProvider provider;

    /**
     * Created on the first enableCompass(true) and dropped by disable, so a later enable registers
     * a fresh listener.
     */
    private QuaternionSensorEventListener sensorEventListener;

    // ===========================================================
    // Constructors
    // ===========================================================

    public XEAccelerometer(Context context) {
        // Keeps the application context, which lives as long as the process rather than one
        // activity.
        this.mContext = context.getApplicationContext();
        // Get us a sensor manager
        this.mSensorManager = (SensorManager) this.mContext.getSystemService(Context.SENSOR_SERVICE);

        // Without a sensor service, every sensor field stays null and no provider is created.
        if (this.mSensorManager != null) {

            this.mAccelerometer = this.mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            XEAccelerometer.provider = new ImprovedOrientationSensorProvider(mSensorManager);

            this.sensorGrav = this.mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            this.sensorRoat = this.mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        }

        // Save the orientation reported by the default display at construction time.
        WindowManager windowManager = ((WindowManager)this.mContext.getSystemService(Context.WINDOW_SERVICE));
        if (windowManager != null) {
            this.mNaturalOrientation = windowManager.getDefaultDisplay().getOrientation();
        }
    }

    // ===========================================================
    // Life Cycle
    // ===========================================================

    public void enableAccelerometer(boolean enable) {
        if(enable) {
            if (this.mSensorManager != null) {
                this.mSensorManager.registerListener(this, this.mAccelerometer, SENSOR_DELAY_DEFAULT);
            }
        }
        else {
            if (this.mSensorManager != null) {
                this.mSensorManager.unregisterListener(this, this.mAccelerometer);
            }
        }
    }

    /**
     * Registers the quaternion listener only for those of the gyroscope and rotation-vector
     * sensors that exist; disabling unregisters both but keeps the listener object.
     */
    public void enableCompass(boolean enable) {
        if(enable) {
            if(this.sensorEventListener == null) {
                this.sensorEventListener = new QuaternionSensorEventListener();
            }
            if (this.sensorGrav != null) {
                this.mSensorManager.registerListener(this.sensorEventListener, this.sensorGrav, SENSOR_DELAY_DEFAULT);
            }
            if (this.sensorRoat != null) {
                this.mSensorManager.registerListener(this.sensorEventListener, this.sensorRoat, SENSOR_DELAY_DEFAULT);
            }
        }
        else {
            if (this.mSensorManager != null) {
                this.mSensorManager.unregisterListener(this.sensorEventListener, this.sensorGrav);
                this.mSensorManager.unregisterListener(this.sensorEventListener, this.sensorRoat);

            }
        }
    }

    /**
     * Interval is in seconds: 0.02 becomes 20000, which registerListener takes as a sampling
     * period in microseconds.
     */
    public void setAccelerometerInterval(float interval) {
        this.mSensorManager.registerListener(this, this.mAccelerometer, (int)(interval * 1000000f));
    }

    public void setCompassInterval(float interval) {
    }

    public void disable() {
        if (this.mSensorManager != null) {
            // Removes this object from every sensor, which covers the accelerometer; the
            // quaternion listener is a separate object and needs its own calls.
            this.mSensorManager.unregisterListener(this);
            if(this.sensorEventListener != null) {
                this.mSensorManager.unregisterListener(this.sensorEventListener, this.sensorGrav);
                this.mSensorManager.unregisterListener(this.sensorEventListener, this.sensorRoat);
                this.sensorEventListener = null;
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            final float z = event.values[2];

            int orientation = mContext.getResources().getConfiguration().orientation;
            boolean landscape = (orientation == Configuration.ORIENTATION_LANDSCAPE);

            // True when the display was rotated at construction; the axis swaps below apply only
            // then.
            boolean natural = (mNaturalOrientation != 0);
            // Example: in landscape, readings x=1, y=2 become x=-2, y=1.
            if (landscape && natural) {
                // Swap x and y, negating the new x.
                float f = -y;
                y = x;
                x = f;
            }
            else if (orientation == Configuration.ORIENTATION_PORTRAIT && natural) {
                // Swap x and y, negating the new y.
                float f = y;
                // Example: in portrait, readings x=1, y=2 become x=2, y=-1.
                y = -x;
                x = f;
            }

            // If the display rotation is 180 or 270 degrees, the measurements are inverted.
            WindowManager localWindowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
            int mRotation = 0;
            if (localWindowManager != null)
                mRotation = localWindowManager.getDefaultDisplay().getRotation();
            // Applied after the swap, so a landscape reading of x=-2, y=1 at 180 or 270 degrees
            // reaches the engine as x=2, y=-1.
            boolean reverse = (mRotation == Surface.ROTATION_180 || mRotation == Surface.ROTATION_270);
            if (reverse) {
                // Reinvert x and y.
                x = -x;
                y = -y;
            }

            // Events are dropped, not buffered, while the engine is stopped.
            if(!XE3DEngine.getInstance().isRunning()) return;

            if(XE3DEngine.getInstance().isRunning()) {
                // Copied into finals so the queued task can capture them; the task runs later,
                // when the engine processes its queue.
                final float _x = x;
                final float _y = y;
                XE3DEngine.getInstance().queueEvent(new XEDirector.SingleTaskRunnable() {
                    @Override
                    public void run() {
                        // The event's timestamp is passed on unchanged.
                        XEAccelerometer.nativeOnSensorChanged(_x, _y, z, event.timestamp);
                    }

                    @Override
                    public String category() {
                        return "SensorTask2";
                    }
                }, 0);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Unregisters nothing; listeners stay registered unless disable or the enable methods have
     * already removed them.
     */
    public void release() {
        mContext = null;
        mSensorManager = null;
        mAccelerometer = null;
        sensorGrav = null;
        sensorRoat = null;
        provider = null;
        sensorEventListener = null;
    }

    private static native void nativeOnSensorChanged(float x, float y, float z, long timestamp);
    private static native void nativeSensorQuatUpdate(float w, float x, float y, float z);

    /**
     * Each gyroscope or rotation-vector event first updates the shared provider, then the current
     * orientation is copied into a new Quaternion that the queued task reads.
     */
    public class QuaternionSensorEventListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {

            if(!XE3DEngine.getInstance().isRunning()) return;
            if(provider != null) {
                provider.onSensorChanged(event);

                // A new object per event, so each queued task keeps its own values even if more
                // events arrive before it runs.
                final Quaternion quaternion = new Quaternion();
                provider.getQuaternion(quaternion);
                if (XE3DEngine.getInstance().isRunning()) {
                    XE3DEngine.getInstance().queueEvent(new XEDirector.SingleTaskRunnable() {
                        @Override
                        public void run() {
                            // Z is negated before reaching native code; w, x and y pass through as
                            // read.
                            nativeSensorQuatUpdate(quaternion.getW(), quaternion.getX(), quaternion.getY(), -quaternion.getZ());
                        }

                        @Override
                        public String category() {
                            return "SensorTask";
                        }
                    }, 0);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
