package app.model;

import android.content.Intent;

/**
 * The screen that a notification opens: it travels inside the launch intent, which the splash
 * hands on.
 */
public final class PushIntentHelper {

    /** The extra that holds the intent of the screen a notification opens. */
    private static final String EXTRA_PUSH_INTENT = "push_intent";

    private PushIntentHelper() {
    }

    /**
     * The intent a notification wants opened, or null when the launch came from elsewhere.
     */
    public static Intent extractIntent(Intent launchIntent) {
        if (launchIntent == null || !launchIntent.getBooleanExtra("bundle_from_notification", false)) {
            return null;
        }
        return launchIntent.getParcelableExtra(EXTRA_PUSH_INTENT);
    }

    /**
     * Opens the screen a notification names, over the current task; a launch from elsewhere opens
     * nothing. Returns whether a screen was opened.
     */
    public static boolean handlePushIntent(Intent launchIntent) {
        Intent target = extractIntent(launchIntent);
        if (target != null) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PutongApp.context.startActivity(target);
        }
        return target != null;
    }
}
