package app.model;

import android.content.Context;
import android.os.Looper;

public final class ThreadUtils {


    /**
     * True only on the main thread. A thread without a Looper gets false.
     */
    public static boolean isMainThread() {

        return Looper.myLooper() == Looper.getMainLooper();
    }

    private final boolean enabled;

    ThreadUtils(Context context) {
        // context is ignored, and enabled is always false.
        enabled = false;
    }
}
