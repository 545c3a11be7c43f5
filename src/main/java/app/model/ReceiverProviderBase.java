package app.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

/**
 * Sets the launcher badge by broadcasting the count, the package and the launcher activity, for
 * launchers that listen for that broadcast.
 */
public class ReceiverProviderBase implements BadgeProvider {
    static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int count) {
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", componentName.getPackageName());
        intent.putExtra("badge_count_class_name", componentName.getClassName());
        context.sendBroadcast(intent);
    }

    @Override
    public List<String> getSupportedLaunchers() {
        return Collections.emptyList();
    }
}
