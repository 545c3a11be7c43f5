/*
 * Static checks for whether the device reports at least two cameras and whether it runs API level
 * 19 or later.
 */
package app.model;

import android.hardware.Camera;
import android.os.Build;

public final class CameraCompat {

    public static boolean hasMultipleCameras() {
        return Camera.getNumberOfCameras() >= 2;
    }

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= 19;
    }

}
