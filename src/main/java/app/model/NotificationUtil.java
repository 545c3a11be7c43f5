package app.model;

import android.content.Context;

public final class NotificationUtil {
  
  /**
   * Reads the app-wide notification switch through NotificationHelper for the given context.
   */
  public static boolean isNotificationEnabled(final Context context) {
    return NotificationHelper.from(context).areNotificationsEnabled();
  }
}
