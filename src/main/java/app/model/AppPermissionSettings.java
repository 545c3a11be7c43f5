package app.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the screen where the user grants this app its permissions: a phone maker's own screen
 * when the caller names one, else the system's details page of the app.
 */
public class AppPermissionSettings {

    public final Context mContext;
    public final String packageName;

    public AppPermissionSettings(Context context) {
        this.mContext = context;
        this.packageName = context.getPackageName();
    }

    /** The MIUI version name ("V8" …), or "" off MIUI. */
    public static String getMiuiVersion() {
        return NotificationStyle.isEnabled() ? NotificationStyle.getVersion() : "";
    }

    /** The system's details page of this app. */
    public void openDefaultSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /** Starts the given app (a maker's security center); without it, the system's page opens. */
    public void launchApp(String appPackage) {
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(appPackage);
        if (intent == null) {
            openDefaultSettings();
            return;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
