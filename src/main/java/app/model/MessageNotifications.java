package app.model;

import android.support.v4.app.NotificationManagerCompat;

/**
 * The notifications the app shows in the status bar for new messages. Opening the messages tab
 * clears them, since what they announce is then on screen.
 */
public final class MessageNotifications {

    private MessageNotifications() {
    }

    /** Removes the app's notifications from the status bar. */
    public static void clear() {
        if (PutongApp.instance != null) {
            NotificationManagerCompat.from(PutongApp.instance).cancelAll();
        }
    }
}
