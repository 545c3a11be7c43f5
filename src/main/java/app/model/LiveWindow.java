package app.model;

import android.os.Build;

/**
 * The floating live window that keeps a live room playing over other screens. It draws over other
 * apps, which the system grants from Android 6.0 on.
 */
public final class LiveWindow {

    private LiveWindow() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
