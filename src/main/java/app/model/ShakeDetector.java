/*
 * Turns raw three-axis sensor readings into shake callbacks. Each reading goes to a ShakeMotion,
 * which reports a shake when two readings above the force threshold arrive less than 500 ms apart.
 * After a shake it ignores input for two seconds. Readings without exactly three values are
 * skipped.
 */
package app.model;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

 /**
  * Runs listener when ShakeMotion reports a shake. This class never registers itself with
  * sensorManager.
  */
 public final class ShakeDetector implements SensorEventListener {
    public SensorManager sensorManager = null;
    public Vibrator vibrator = null;
    private ShakeMotion detector = new ShakeMotion();
    public Runnable listener = null;  // 摇一摇时执行


    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Readings reach ShakeMotion only while a listener is set, so none can arm it before then.
        if (this.listener != null && this.detector.isShake(event.values)) {
            this.listener.run();
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public ShakeDetector() {
        this.sensorManager = (SensorManager) PutongApp.context.getSystemService(Context.SENSOR_SERVICE);
        this.vibrator = (Vibrator) PutongApp.context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    static final class ShakeMotion {
        public final boolean isShake(float[] values) {
            if (values != null && values.length == 3) {
                long currentTimeStamp = System.currentTimeMillis();
                // For example, a shake reported at t=1000 ms blocks every reading, without arming,
                // until after t=3000 ms.
                if (Math.abs(currentTimeStamp - this.lastShakeTimeStamp) > this.SHAKE_TIMEOUT) {

                    // Truncation to int means a magnitude of 13.9 becomes 13 and does not pass the
                    // threshold.
                    int gForce = (int) Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]);

                    if (Math.abs(gForce) <= this.SHAKE_THRESHOLD) {
                        return false;
                    }
                    // Zero means not armed: a strong reading arms the timer, a second within 500
                    // ms reports a shake and disarms, and a later one re-arms at its own time.
                    if (0 == this.firstShakeTimeStamp) {
                        this.firstShakeTimeStamp = currentTimeStamp;
                    } else if (Math.abs(currentTimeStamp - this.firstShakeTimeStamp) < this.SHAKE_DURATION) {
                        this.firstShakeTimeStamp = 0L;
                        this.lastShakeTimeStamp = currentTimeStamp;
                        return true;
                    }
                    this.firstShakeTimeStamp = currentTimeStamp;
                }
            }
            return false;
        }

        private  final long SHAKE_TIMEOUT = 2000L;
        private  final long SHAKE_DURATION = 500L;
        private  final int SHAKE_THRESHOLD = 13;
        private  long lastShakeTimeStamp;
        private  long firstShakeTimeStamp;

        private ShakeMotion() {
            this.firstShakeTimeStamp = 0L;
            this.lastShakeTimeStamp = this.firstShakeTimeStamp;
        }
    }



}
