package app.model;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

public final class NotificationUtil {
  
  /**
   * Reads the app-wide notification switch through NotificationManagerCompat for the given context.
   */
  public static boolean isNotificationEnabled(final Context context) {
    return NotificationManagerCompat.from(context).areNotificationsEnabled();
  }
}
