package app.model;

import android.app.Activity;

/**
 * Stands for the Play services lifecycle host: the activity whose start and stop connect and
 * disconnect the clients auto-managed for it (see AutoManagerRegistry).
 */
public final class AutoManager {

    public final Activity activity;

    public AutoManager(Activity activity) {
        this.activity = activity;
    }
}
