package app.model;

import android.content.Intent;

/**
 * What a screen can tell about a launch that a notification made.
 */
public final class PushUtils {

    private PushUtils() {
    }

    /** Whether the intent came from a notification, as PushNotifier marks it. */
    public static boolean isFromPush(Intent intent) {
        return intent != null && intent.getBooleanExtra("bundle_from_notification", false);
    }
}
