/*
 * Picks the callback LogUtils2 logs through, based on whether a listener is given and whether the
 * app's manifest requests external-storage write permission. It also queues log uploads on a
 * shared executor and finds a log file in a directory. The listener passed to initialize is kept
 * in a static field and returned by getListener.
 */
package app.model;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Entry class of log module.
 */
public final class LogManager {

    private static boolean initialized = false;
    private static PushCallback listener;

    /**
     * initialize log module.
     */
    public static void initialize(Context context, PushCallback aListener) {
        listener = aListener;
        boolean isLoggerListenerSet = listener != null ? true : false;

        ConfigHolder configHolder = new ConfigHolder(context);
        PushCallback logCallback;

        // Three outcomes while initialized is false: permission and listener give a
        // DefaultPushCallback wrapping both. Permission alone hands the ConfigHolder itself to
        // LogUtils2. No permission uses the listener, or a DefaultPushCallback with nulls when
        // there is none.
        if (!initialized && hasWriteExternalStoragePermission(context) && isLoggerListenerSet) {
            logCallback = new DefaultPushCallback(listener, configHolder);
        } else {
            if (!initialized && hasWriteExternalStoragePermission(context)) {
                // Returns early, so the assignment at the end is skipped for this branch.
                LogUtils2.setCallback(configHolder);
                return;
            }

            if (isLoggerListenerSet) {
                logCallback = listener;
            } else {
                logCallback = new DefaultPushCallback(null, null);
            }
        }

        LogUtils2.setCallback(logCallback);
    }

    /**
     * upload log.
     */
    public static void scheduleTask(Context context, boolean immediatelyUpload) {
        // A zero-second delay runs the upload as soon as the executor has a free thread.
        ExecutorHelper.getInstance(context).executor.schedule(
                new LogUploadTask(context, immediatelyUpload), 0, TimeUnit.SECONDS
        );
    }

    /**
     * @return listener
     */
    public static PushCallback getListener() {
        return listener;
    }

    /**
     * Checks only that the manifest requests the permission, not that it was granted; any
     * exception, such as an unknown package, counts as no permission.
     */
    private static boolean hasWriteExternalStoragePermission(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                                              .getPackageInfo(context.getPackageName(),
                                                      PackageManager.GET_PERMISSIONS);
            if (packageInfo == null || packageInfo.requestedPermissions == null) {
                return false;
            }

            for (String per : packageInfo.requestedPermissions) {
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(per)) {
                    return true;
                }
            }
            return false;

        } catch (Exception e) {
            return false;
        }
    }

    public static File findLogFile(String filePath) {

        try {
            File file = new File(filePath);
            if (file.exists() && file.isDirectory()) {
                File[] dirs = file.listFiles();
                for (int i = 0; i < dirs.length; i++) {
                    File f = dirs[i];
                    if (!f.isFile()) {
                        continue;
                    }
                    // Returns the first regular file in listFiles order whose name has "log" but
                    // not "lock": "app.log" matches, "app.log.lock" is skipped.
                    if (!f.getName().contains("lock")
                            && f.getName().contains("log")) {
                        return f;
                    }
                }
                return null;
            } else {
                return null;
            }
        } catch (NullPointerException e) {
            LogUtils2.debug("null pointer exception while retrieve file.");
            return null;
        }
    }
}
