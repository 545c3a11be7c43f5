/*
 * Stateless Runnable shared through INSTANCE. Each run only calls MapPreviewAct.doNothing.
 */
package app.model;

import com.p1.mobile.putong.ui.map.MapPreviewAct;

public final class MapPreviewResetRunnable implements Runnable {
    public static final MapPreviewResetRunnable INSTANCE = new MapPreviewResetRunnable();

    @Override
    public final void run() {
        MapPreviewAct.doNothing();
    }
}
