package app.model;

/**
 * Runtime permission checks.
 */
public final class Permissions {
    private Permissions() {
    }

    /** Whether at least one of the permissions is granted. */
    public static boolean hasAny(String... permissions) {
        for (String permission : permissions) {
            if (PermissionChecker.hasPermission(permission)) {
                return true;
            }
        }
        return false;
    }
}
