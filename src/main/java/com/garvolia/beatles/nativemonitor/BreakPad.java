/*
 * Connects a native crash handler from the "Breakpad" library to the app's crash reporting. The
 * constructor stores a context and a NativeCrashMonitor, and init passes a dump path to native
 * code. The private nativeCrashDetected has no Java caller and receives a dump file path and a
 * thread name. It rebuilds a Java stack from the thread with that name, builds a CrashReport,
 * moves the dump file under the report directory, and hands the report to the monitor.
 */
package com.garvolia.beatles.nativemonitor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import app.model.CrashHelper;
import app.model.CrashReport;
import app.model.DebugFlags;
import app.model.FileUtils2;
import app.model.NativeCrashMonitor;
import app.model.PackageInfoUtil;
import app.model.ReportManager;

import java.io.File;
import java.util.Map;
import java.util.Set;

public class BreakPad {
    private NativeCrashMonitor reporter;
    private Context mContext;
    /**
     * Set once by the static initializer and left false if loading throws, so init returns false
     * instead of calling nativeInit.
     */
    static boolean libraryLoaded;

    static {
        try {
            System.loadLibrary("Breakpad");
            libraryLoaded = true;
        } catch (Throwable t) {
            libraryLoaded = false;
        }
    }

    public BreakPad(Context context, NativeCrashMonitor reporter) {
        this.mContext = context;
        this.reporter = reporter;
    }

    /**
     * Returns true only for a non-empty path, a loaded library and a positive native result; a
     * native result of zero or less counts as failure.
     */
    public final boolean init(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (libraryLoaded) {
            int result = nativeInit(path);
            return result > 0;
        } else {
            return false;
        }
    }

    private void nativeCrashDetected(String file, String name) {
        // If no thread has the given name, or its stack is empty, the stack captured here is kept
        // and crashThread stays null.
        Throwable throwable = new Throwable();
        Thread crashThread = null;
        // Find the crashed thread by name and take over its stack trace
        Set<Map.Entry<Thread, StackTraceElement[]>> allStackTraces = Thread.getAllStackTraces().entrySet();
        for (Map.Entry<Thread, StackTraceElement[]> detail : allStackTraces) {
            if (detail.getKey().getName().equals(name)) {
                crashThread = detail.getKey();
                if (detail.getValue() != null && detail.getValue().length > 0) {
                    throwable.setStackTrace(detail.getValue());
                }
                // Stops at the first match, so when threads share a name only the first one
                // iterated is used.
                break;
            }
        }

        String nativeMessage = "[native] nativeCrashDetected dmpPath:" + file;
        if (DebugFlags.debugEnabled) {
            Log.i("BeatlesReportInfo", nativeMessage);
        }

        CrashReport report = new CrashReport();
        report.issueType = "native";
        report.crashInfo = CrashHelper.createThrowableInfo(crashThread, throwable);
        report.issueTime = System.currentTimeMillis() + "";
        report.handled = reporter.isSync();
        report.message = CrashHelper.formatCrashText(report.crashInfo);

        File oriFile = new File(file);
        PackageInfo packageInfo = PackageInfoUtil.getPackageInfo2(mContext);
        // For example, versionName 1.2 and issueTime 12345 give native_1.2_12345.
        String newFileName = "native_" + packageInfo.versionName + "_" + report.issueTime;
        String existFileMessage = "[native] nativeCrashDetected file exists:" + oriFile.exists();
        if (DebugFlags.debugEnabled) {
            Log.i("BeatlesReportInfo", existFileMessage);
        }
        if (oriFile.exists()) {
            String moveFileToDirPath = ReportManager.getFileDir() + File.separator + "native" + File.separator + newFileName;
            String dmpFileName = "native" + ".dmp";
            // The dump is renamed to native.dmp in its own folder and then moved into
            // native/<newFileName>; the result of renameTo is not checked.
            File newFile = new File(oriFile.getParent(), dmpFileName);
            oriFile.renameTo(newFile);
            FileUtils2.moveFileToDir(newFile.getAbsolutePath(), moveFileToDirPath);
        }
        // The report is sent whether or not the dump file existed.
        reporter.report(report);
    }

    private native int nativeInit(String dmpPath);
}
