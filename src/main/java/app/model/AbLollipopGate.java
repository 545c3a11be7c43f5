/*
 * Listener that ignores reload and reset and reports whether the device runs API level 21 or
 * higher.
 */
package app.model;

import android.os.Build;

public final class AbLollipopGate implements ABManager.AbGroupListener {

    @Override
    public final void onReload() {
    }

    @Override
    public final void onReset() {
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= 21;
    }

}
