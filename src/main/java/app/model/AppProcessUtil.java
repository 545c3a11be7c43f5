/*
 * Reads process and package information from Android. listRunningApps maps each running process
 * that AndroidProcesses reports to its package name and label. getCurrentProcessName reads this
 * process's name from /proc and falls back to ActivityManager. splitInstalledApps divides
 * installed packages by the system flag, and the two install checks ask PackageManager by package
 * name. The methods share no state; the fallback and the install checks use the app-wide static
 * context rather than a Context passed in.
 */
package app.model;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Pair;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AppProcessUtil {


    /**
     * Plain holder filled by the methods below, and which fields are set depends on the method:
     * splitInstalledApps leaves pid at 0 and processName at null.
     */
    public static final class AppProcessInfo {
        public int pid;
        public String appLabel;
        public String processName;
        public String packageName;

    }

    public static List<AppProcessInfo> listRunningApps(Context context) {
        List<AndroidAppProcess> appList =
                AndroidProcesses.getRunningAppProcesses();

        PackageManager pm = context.getPackageManager();

        List<AppProcessInfo> resultList = new ArrayList<>();

        for (AndroidAppProcess process : appList) {
            AppProcessInfo info = new AppProcessInfo();
            try {
                // A process name such as "a.b:svc" splits to the package "a.b", and a name without
                // a colon is used whole. The label lookup runs first, so when PackageManager does
                // not know the package, the NameNotFoundException skips the field assignments and
                // the add, and that process is left out of the result.
                info.appLabel = context.getPackageManager().
                        getPackageInfo(process.name.split(":")[0], 0).
                        applicationInfo.loadLabel(pm).toString();
                info.packageName = process.name.split(":")[0];
                info.pid = process.pid;
                info.processName = process.name;
                resultList.add(info);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        return resultList;
    }


    public static String getCurrentProcessName() {
        String processName = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
            StringBuilder processNameBuilder = new StringBuilder();
            int c;
            // cmdline holds NUL-separated arguments, so stopping at the first 0 (or at end of
            // file, -1) keeps only the process name. An empty file returns "", not the fallback.
            while ((c = reader.read()) > 0) {
                processNameBuilder.append((char) c);
            }
            processName = processNameBuilder.toString();

            return processName;
        } catch (FileNotFoundException ignore) {
        } catch (IOException ignore) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignore) {
                }
            }
        }

        // Reached only when opening or reading the file throws. It scans ActivityManager's list
        // for this pid and returns null when no entry matches.
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo processInfo : ((ActivityManager) PutongApp.context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
            if (processInfo.pid == myPid) {
                return processInfo.processName;
            }
        }
        return null;
    }

    public static Pair<List<AppProcessInfo>, List<AppProcessInfo>> splitInstalledApps(Context context) {
        List<AppProcessInfo> installedApps = new ArrayList<>();
        List<AppProcessInfo> systemApps = new ArrayList<>();
        final PackageManager pm = context.getPackageManager();
        for (PackageInfo packageInfo : context.getPackageManager().getInstalledPackages(0)) {
            // Packages with FLAG_SYSTEM clear go to the first list of the pair, and all others go
            // to the second.
            if ((packageInfo.applicationInfo.flags &
                    ApplicationInfo.FLAG_SYSTEM) == 0) {
                AppProcessInfo info = new AppProcessInfo();
                info.appLabel = packageInfo.applicationInfo.loadLabel(pm).toString();
                info.packageName = packageInfo.packageName;
                installedApps.add(info);
            } else {
                // system apps
                AppProcessInfo info = new AppProcessInfo();
                info.appLabel = packageInfo.applicationInfo.loadLabel(pm).toString();
                info.packageName = packageInfo.packageName;
                systemApps.add(info);
            }
        }

        return new Pair<>(installedApps, systemApps);
    }

    public static boolean isPackageInstalled(String packageName) {
        try {
            PutongApp.context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Stops at the first installed name; an empty array returns false.
     */
    public static boolean anyPackageInstalled(String[] packageNames) {
        for (String packageName: packageNames) {
            if (isPackageInstalled(packageName)) {
                return true;
            }
        }
        return false;
    }

}
