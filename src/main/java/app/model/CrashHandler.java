/*
 * Acts as the process's uncaught-exception handler and checks for three specific crashes before
 * deferring to defaultHandler. A "child already has a parent" IllegalStateException is logged as
 * an analytics event with device, user, timing and activity-stack details. A TimeoutException on
 * the finalizer watchdog thread goes to FinalizerRestartRunnable and goes no further.
 * Descriptor-parcel and JNI-environment failures are reported with a count of the process's open
 * file descriptors by kind. mContext and defaultHandler are plain public fields that must be set
 * before a crash arrives; without defaultHandler the process exits with status 2.
 */
package app.model;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.p1.mobile.android.app.Act;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Handler callback that claims a message only when its what equals the stored value; returning
     * true keeps the Handler from passing that message to its own handleMessage, while any other
     * message falls through.
     */
    public static final class WhatMatchCallback implements Handler.Callback {

        private final int what;

        public WhatMatchCallback(final int what) {
            this.what = what;
        }

        @Override
        public final boolean handleMessage(final Message msg) {
            return msg.what == what;
        }
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable ex) {
        // This branch only records analytics; control then continues to the checks below and to
        // defaultHandler.
        if (ex != null) {
            // Compares the exact class name, so subclasses of IllegalStateException do not match.
            if ("java.lang.IllegalStateException".equals(ex.getClass().getName())) {
                if (ex.getMessage() != null && ex.getMessage().startsWith("The specified child already has a parent. You must call removeView() on the child's parent first.")) {
                    // Builds "brand/model" with each part URL-encoded, so a slash inside a brand
                    // or model cannot be confused with the separator.
                    final String device = URLEncoder.encode(Build.BRAND) + "/" + URLEncoder.encode(Build.MODEL);
                    final String userId = PutongApp.account.getUserId();
                    final long happendTime = System.currentTimeMillis();
                    final long timeFromStart = SystemClock.currentThreadTimeMillis();
                    String stackString = "";
                    // Each activity stack becomes one line of simple class names, each followed by
                    // "->". For example, live activities A and B give "A->B->\n". Records whose
                    // activity has been collected are skipped, but the stack still adds its
                    // newline.
                    for (final ArrayList<Act.ActivityRecord> someStack : Act.getActivityStacks().values()) {
                        for (final Act.ActivityRecord s : someStack) {
                            final Activity a = s.activityRef.get();
                            if (a != null) {
                                final String simpleName = a.getClass().getSimpleName();
                                stackString += simpleName;
                                stackString += "->";
                            }
                        }
                        stackString += "\n";
                    }
                    final Map<String, String> params = new HashMap<>();
                    params.put("device", device);
                    params.put("userid", userId);
                    params.put("happendTime", happendTime + "");
                    params.put("timeSinceStart", timeFromStart + "");
                    params.put("activityStack", stackString);
                    MobclickAgent.onEvent(PutongApp.context, "mi_remove_view_error", params);
                    // Tells the analytics agent that the process is ending, before control reaches
                    // defaultHandler.
                    MobclickAgent.onKillProcess(mContext);
                }
            }
        }
        // Needs a TimeoutException raised on the thread named FinalizerWatchdogDaemon; thread must
        // be non-null here because its name is read.
        if (ex != null && "java.util.concurrent.TimeoutException".equals(ex.getClass().getName()) && thread.getName().equals("FinalizerWatchdogDaemon")) {
            final FinalizerRestartRunnable r = new FinalizerRestartRunnable(this, ex);
            // The return below means defaultHandler is never called for this case; the posted
            // runnable does the reporting instead.
            TaskRunner.post(r);
            return;
        }

        // Matches a RuntimeException whose message mentions the input-channel descriptor parcel,
        // or an OutOfMemoryError about allocating a JNI Env. Both are tested by substring, and
        // unlike the timeout case they still fall through to defaultHandler.
        if ((ex instanceof RuntimeException && ex.getMessage() != null && ex.getMessage().contains("Could not read input channel file descriptors from parcel.")) || (ex instanceof OutOfMemoryError
                                                                                                                                                                  && ex.getMessage() != null
                                                                                                                                                                  && ex.getMessage()
                                                                                                                                                                          .contains
                                                                                                                                                                                  ("Could not allocate JNI Env"))) {
            // Collected before reporting, so the report message carries the descriptor summary.
            final String fdStr = readFileDescriptorList();
            PutongApp.errorReporter.report(new RuntimeException("this is fd list when \"" + ex.getMessage() + "\" happend \n" + fdStr));
            MobclickAgent.onKillProcess(mContext);
        }
        // Every crash except the watchdog timeout ends here; with no stored handler, exit code 2
        // ends the process directly.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            System.exit(2);
        }
    }

    /**
     * Runs ls on /proc/<pid>/fd and returns one "target:count" line per distinct link target, in
     * HashMap order, which is unspecified. Socket, anon_inode and pipe targets are each folded
     * into one key, since each instance has its own suffix. For example, targets socket:[1],
     * socket:[2] and /dev/null yield "socket:2" and "/dev/null:1". Any exception is swallowed, and
     * an empty result becomes "can not get fd list".
     */
    private static String readFileDescriptorList() {
        BufferedReader reader = null;
        final StringBuilder sb = new StringBuilder();
        Process process = null;
        try {
            final Runtime runtime = Runtime.getRuntime();
            final String cmd = "ls -a -l /proc/" + android.os.Process.myPid() + "/fd";
            process = runtime.exec(cmd);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            final Map<String, Integer> lines = new HashMap<>();
            String line = reader.readLine();
            String[] ss;
            while (line != null) {
                // Only lines that split into exactly two parts name a link target; header lines
                // without "->" are skipped.
                ss = line.split("->");
                if (ss.length == 2) {
                    String tmp = ss[1];
                    if (!TextUtils.isEmpty(tmp)) {
                        tmp = tmp.trim();
                        if (tmp.startsWith("socket")) {
                            tmp = "socket";
                        } else if (tmp.startsWith("anon_inode")) {
                            tmp = "anon_inode";
                        } else if (tmp.startsWith("pipe")) {
                            tmp = "pipe";
                        }
                        // A new key starts at 1; a key already seen is incremented.
                        final Integer count = lines.get(tmp);
                        final int newCount = count != null ? count + 1 : 1;
                        lines.put(tmp, newCount);
                    }
                }
                line = reader.readLine();
            }
            for (final Map.Entry<String, Integer> entry : lines.entrySet()) {
                sb.append(entry.getKey());
                sb.append(":");
                sb.append(entry.getValue());
                sb.append("\n");
            }
            // Waits for ls only after its output has been fully read, so a filled output pipe
            // cannot stall the child.
            process.waitFor();
        } catch (final Exception ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException ignored) {
                }
            }
            // Destroyed in finally, so the child process is cleaned up on both success and
            // failure.
            if (process != null) {
                process.destroy();
            }
        }
        if (sb.length() == 0) {
            return "can not get fd list";
        } else {
            return sb.toString();
        }
    }

    /**
     * Passed to the analytics agent's kill notification; must be set before a matching crash
     * occurs.
     */
    public Context mContext;

    /**
     * Handler that receives each crash after the special cases; when null, the process exits with
     * status 2.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
}
