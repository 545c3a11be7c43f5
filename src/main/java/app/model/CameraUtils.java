package app.model;

import android.hardware.Camera;
import android.os.SystemClock;

public final class CameraUtils {
    /**
     * The request a chosen video cover comes back under: the code MediaPickerHelper.openAlbumSelect
     * starts the frame picker with.
     */
    public static final int REQUEST_CHOOSE_COVER = 10010;

    private static long lastClickTime;

    /**
     * True when called again within 500 ms of the last accepted click; a rejected call does not
     * move the window.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime > 0 && now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean hasMultipleCameras() {
    	// True only when the device reports at least two cameras.
    	return Camera.getNumberOfCameras() >= 2;
    }
}
