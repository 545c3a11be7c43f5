package app.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the unread count on the launcher icon through the badge broadcast. Launchers without a
 * badge receiver leave the icon as it is.
 */
public final class BadgeUtils {
    private BadgeUtils() {
    }

    /**
     * Broadcasts count for the package's launcher activity; a count of 0 clears the badge.
     */
    public static void setBadgeCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        ComponentName component = launch.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        try {
            BadgeIntentSender.sendBadge(context, intent);
        } catch (UnresolvedIntentException e) {
            // No receiver for the badge: the launcher does not show counts.
        }
    }
}
