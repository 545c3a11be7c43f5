package app.model;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps installed and running on the device, for the debug menu.
 */
public final class AppLists {
    private AppLists() {
    }

    public static final class AppInfo {
        public final String appName;
        public final String packageName;

        public AppInfo(String appName, String packageName) {
            this.appName = appName;
            this.packageName = packageName;
        }
    }

    /** The installed apps: first the non-system ones, second the system ones. */
    public static Pair3<List<AppInfo>, List<AppInfo>> installedApps(Context context) {
        List<AppInfo> user = new ArrayList<>();
        List<AppInfo> system = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            AppInfo app = new AppInfo(String.valueOf(pm.getApplicationLabel(info)), info.packageName);
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                system.add(app);
            } else {
                user.add(app);
            }
        }
        return CollectionUtils.pair(user, system);
    }

    /** The apps with a running process. */
    public static List<AppInfo> runningApps(Context context) {
        List<AppInfo> apps = new ArrayList<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                String name = process.processName;
                try {
                    name = String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(process.processName, 0)));
                } catch (PackageManager.NameNotFoundException e) {
                    // keeps the process name
                }
                apps.add(new AppInfo(name, process.processName));
            }
        }
        return apps;
    }
}
