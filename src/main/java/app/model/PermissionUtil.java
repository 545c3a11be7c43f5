/*
 * Checks runtime permissions through PermissionChecker2, either for one permission or for a whole
 * set.
 */
package app.model;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * PermissionUtil
 */
public final class PermissionUtil {
    /**
     * 是否拥有所有的权限
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        if (null == context) {
            return false;
        }
        boolean permission = true;
        // A null context, a null array or an empty array all give false. Otherwise the result is
        // true only if every listed permission is granted. The loop checks every entry and doesn't
        // stop at the first denial.
        if (null != permissions && permissions.length > 0) {
            permission = true;
            for (String perm : permissions) {
                if (PermissionChecker2.checkPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                    permission = false;
                }
            }
        } else {
            permission = false;
        }

        return permission;
    }

    /**
     * 是否拥有权限
     */
    public static boolean hasPermission(Context context, String permission){
        // Unlike hasAllPermissions, this has no null check; the context goes straight to
        // PermissionChecker2.
        return (PermissionChecker2.checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
    }

}
