package app.model;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker3 {

    /**
     * Returns true only for PERMISSION_GRANTED; every other result counts as not granted.
     */
    public static boolean hasPermission(Context context, String permission) {
        return PermissionCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

}
