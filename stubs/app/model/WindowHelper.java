package app.model;

import android.content.Context;

/**
 * Readies the map library once per process before a map screen builds its map fragment. The map
 * renderer is a stand-in here (see SupportMapFragment), so readying it means keeping the
 * application context for it; later calls find it ready and change nothing.
 */
public final class WindowHelper {

    private static Context appContext;

    private WindowHelper() {
    }

    public static synchronized void initialize(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }
}
