package app.model;

import android.app.Activity;

/**
 * The transitions of the sign-in pages as they open and close.
 */
public final class ActivityTransitions {

    /** The leaving page fades out as the next one fades in. */
    public static void overrideExit(Activity act) {
        ErrorLogger2.applyExitTransition(act);
    }
}
