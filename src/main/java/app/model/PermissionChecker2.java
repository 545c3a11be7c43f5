package app.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * The support library's permission calls (checkSelfPermission, requestPermissions and the result
 * callback) under the name the files give them.
 */
public final class PermissionChecker2 extends ActivityCompat {

    /**
     * A screen that takes the answer to a permission request in onRequestPermissionsResult.
     */
    public interface PermissionCallback extends ActivityCompat.OnRequestPermissionsResultCallback {
    }

    private PermissionChecker2() {
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    public static boolean isGranted(Context context, String permission) {
        return checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
