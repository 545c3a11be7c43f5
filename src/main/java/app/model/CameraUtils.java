package app.model;

import android.hardware.Camera;

public final class CameraUtils {
    public static boolean hasMultipleCameras() {
    	// True only when the device reports at least two cameras.
    	return Camera.getNumberOfCameras() >= 2;
    }
}
