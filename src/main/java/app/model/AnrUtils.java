/*
 * Helpers used during ANR handling: they poll the activity manager for this process's
 * not-responding state, build an "anr" CrashReport from the main thread, and write a trace.txt
 * under the report file directory.
 */
package app.model;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

final class AnrUtils {

    /**
     * Polls every 500 ms for an entry whose pid is this process and whose condition is
     * NOT_RESPONDING, and returns it at once. Otherwise it returns null when the time runs out.
     * With a timeout of 7000 the limit is 7000 / 500 = 14, and the loop breaks when count reaches
     * 14, so it polls 15 times and sleeps about 7.5 s. A negative timeout becomes 0 and gives a
     * single poll.
     */
    static ActivityManager.ProcessErrorStateInfo waitForErrorState(Context context, long timeout) {

        if (timeout < 0) {
            timeout = 0;
        }
        final long endTime = timeout;
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        int count = 0;
        while (true) {
            List<ActivityManager.ProcessErrorStateInfo> errors = manager.getProcessesInErrorState();

            // 查找本进程的ANR状态
            if (errors != null) {
                for (ActivityManager.ProcessErrorStateInfo process : errors) {
                    if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                            && process.pid == Process.myPid()) {
                        return process;
                    }
                }
            }

            try {
                // Interrupts are swallowed, so an interrupted thread keeps polling until the count
                // runs out.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // do nothing
            }

            if (count++ >= endTime / 500) {
                break;
            }
        }

        if (DLog.enabled) {
            Log.d("BeatlesReportInfo", "getErrorStateInfo end!");
        }

        return null;
    }

    /**
     * Builds crash info from the main looper's thread. A trace such as "a.B.c(B.java:10)" gives
     * the causeMessage "a.B.c" and is kept whole as exceptionName. An empty trace leaves both
     * fields as CrashHelper set them.
     */
    static CrashReport createAnrReport(AnrMonitor monitor, ReportConfig2 config, String stackTrace) {
        final CrashReport issue = new CrashReport();
        final CrashInfo crash = CrashHelper
                .createThrowableInfo(Looper.getMainLooper().getThread(), config);

        if (!TextUtils.isEmpty(stackTrace)) {
            if (stackTrace.contains("(")) {
                crash.causeMessage = stackTrace.split("\\(")[0];
            }
            crash.exceptionName = stackTrace;
        }

        issue.crashInfo = crash;
        issue.issueType = "anr";
        issue.issueTime = "" + System.currentTimeMillis();
        issue.handled = monitor.isSync();
        issue.message = CrashHelper.formatCrashText(crash);

        return issue;
    }

    static void writeTraceFile(Context context, AnrMonitor monitor, CrashReport issue, String traceFilePath) {
        String anrDirPath =
                "anr_" + PackageInfoUtil.getPackageInfo2(context).versionName + "_" + issue.issueTime;
        String anrFileFullPath =
                ReportManager.getFileDir() + File.separator + "anr" + File.separator + anrDirPath;

        File anrPathFile = new File(anrFileFullPath);

        // The string is written only when mkdirs creates the directory now; if the directory
        // already exists or cannot be made, nothing is written.
        if (anrPathFile.mkdirs()) {
            File traceFile = new File(anrPathFile, "trace.txt");
            PrintWriter printWriter = null;
            try {
                printWriter = new PrintWriter(new FileWriter(traceFile));
                printWriter.print(traceFilePath);
                printWriter.flush();
                printWriter.close();
            } catch (IOException e) {
                if (DLog.enabled) {
                    Log.e("BeatlesReportInfo", "generate trace.txt fail due to IOException");
                }
            } finally {
                if (printWriter != null) {
                    printWriter.close();
                }
            }
        }
    }
}
