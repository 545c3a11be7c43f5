/*
 * Reads the running app's version name from the package manager, looking up the context's own
 * package name, and falls back to an empty string when that lookup fails.
 */
package app.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Get version info
 */
public final class AppVersion {
    public static String getAppVersionName(Context ctx) {
        PackageManager pm=ctx.getPackageManager();
        try{
            return pm.getPackageInfo(ctx.getPackageName(),0).versionName;
        }catch(PackageManager.NameNotFoundException e){
            String message = e.toString();
            if (StatisticsManager2.isDebugLog()) {
                Log.d("FoxException", message);
            }
            // A failed lookup yields "" instead of an exception.
            return "";
        }
    }
}
