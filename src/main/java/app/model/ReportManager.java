/*
 * Holds process-wide crash-report state behind static methods and sets it up only once. init
 * checks the context, the config and the root directory, and on any failure it only logs in debug
 * mode, leaving initialized false so a later call can try again. On success it stores the
 * directory, creates the uploader and initialises every configured reporter with the config's
 * callback. execute then queues tasks on the uploader, and getFileDir returns the stored
 * directory.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public final class ReportManager {
    private static boolean initialized;
    public static ReportUploader instance;
    private static String fileDir;
    private static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static void init(Context context, ReportConfig config, boolean debugMode) {
        if (!initialized) {
            // The debug flags are set even when validation below fails.
            debug = debugMode;
            DebugFlags.debugEnabled = debugMode;
            if (context == null) {
                if (DebugFlags.debugEnabled) {
                    Log.e("BeatlesReportInfo", "[init] context of init() is null, check it.");
                }

            } else if (config == null) {
                if (DebugFlags.debugEnabled) {
                    Log.e("BeatlesReportInfo", "[init] userStrategy of init() is null, check it.");
                }

            } else if (TextUtils.isEmpty(config.rootDir)) {
                if (DebugFlags.debugEnabled) {
                    Log.e("BeatlesReportInfo", "[init] fileDir is invalid, check it.");
                }

            } else {
                PackageInfoUtil.init(context);
                fileDir = config.rootDir;
                instance = new ReportUploader(context, config);

                for (BaseReporter reporter : config.monitors) {
                    reporter.init(context, config.callback);
                }

                initialized = true;
            }
        }
    }

    public static String getFileDir() {
        if (fileDir == null) {
            if (DebugFlags.debugEnabled) {
                Log.e("BeatlesReportInfo", "Please init fileDir with UserStrategy!!!");
            }

            // Returns an empty string before a successful init.
            return "";
        } else {
            return fileDir;
        }
    }

    /** The folder the crash reports are written under; see getFileDir. */
    public static String getReportDir() {
        return getFileDir();
    }

    public static void execute(Runnable runnable) {
        if (instance == null) {
            if (DebugFlags.debugEnabled) {
                Log.e("BeatlesReportInfo", "Please init Beatles!!!");
            }

        } else {
            // Before a successful init, the runnable is dropped and only logged in debug mode.
            instance.taskQueue.add(runnable);
        }
    }


}
