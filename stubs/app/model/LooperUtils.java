package app.model;

import android.os.Looper;

/**
 * Stands for the Play services helper that picks the looper location callbacks run on.
 */
public final class LooperUtils {

    private LooperUtils() {
    }

    /** The given looper, else the calling thread's; null when the thread has none. */
    public static Looper resolve(Looper looper) {
        return looper != null ? looper : Looper.myLooper();
    }
}
