package app.model;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Sets the count on the app's launcher icon, for the launchers that it names.
 */
public interface BadgeProvider {
    void setBadgeCount(Context context, ComponentName componentName, int count);

    List<String> getSupportedLaunchers();
}
