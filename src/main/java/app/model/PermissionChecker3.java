/*
 * Reports whether the given permission is currently granted to this app, using
 * ContextCompat.checkSelfPermission.
 */
package app.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public final class PermissionChecker3 {

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

}
