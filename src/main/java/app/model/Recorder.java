package app.model;

import android.content.Context;

/**
 * Where the login flows find the application context they build their views with.
 */
public final class Recorder {
    public static Context context = PutongApp.context;

    private Recorder() {
    }
}
