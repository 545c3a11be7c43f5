package app.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Small helpers about the device and the app: whether a network is up, whether another app is
 * installed; error handling and blurring go to ErrorLogger2, which does them.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the app with the package name is installed. */
    public static boolean isInstalled(String packageName) {
        try {
            PutongApp.application.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void handleError(Throwable t) {
        ErrorLogger2.handleError(t);
    }

    public static Bitmap blur(Bitmap bitmap, int color, int radius) {
        return ErrorLogger2.blur(bitmap, color, radius);
    }

    /** Copies the extras of source into target; a source without extras leaves target as it is. */
    public static void copyExtras(android.content.Intent target, android.content.Intent source) {
        if (source.getExtras() != null) {
            target.putExtras(source.getExtras());
        }
    }
}
