/*
 * Caches this app's version name and package name from PackageManager, and reads the current
 * process name from /proc. Call init with a Context before the getters, which return empty strings
 * until then.
 */
package app.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class PackageInfoUtil {
    private static String packageName = "";
    private static String versionName = "";

    /**
     * Returns an empty PackageInfo instead of null when the lookup fails, so callers can read
     * fields without a null check, though those fields are then null.
     */
    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo localPackageInfo = null;
        try {
            localPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (localPackageInfo == null) {
            return new PackageInfo();
        }
        return localPackageInfo;
    }

    public static void init(Context context) {
        versionName = getPackageInfo2(context).versionName;
        packageName = getPackageInfo2(context).packageName;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static String readProcessName() {
        int pid = android.os.Process.myPid();
        BufferedReader localBufferedReader = null;
        try {
            // cmdline holds NUL-separated arguments and normally no newline, so readLine returns
            // all of it. trim then strips trailing NULs because they sort below space.
            localBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String str1 = localBufferedReader.readLine();
            if (!TextUtils.isEmpty(str1)) {
                str1 = str1.trim();
            }
            // This is null when the file is empty, since readLine returns null at end of stream.
            // Any failure also yields null.
            return str1;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        } finally {
            if (localBufferedReader != null) {
                // A failure on close is ignored because the result is already decided.
                try {
                    localBufferedReader.close();
                } catch (IOException localIOException) {
                }
            }
        }
    }
}
