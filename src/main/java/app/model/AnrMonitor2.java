/*
 * Watches the system ANR directory for files closed after writing and turns a trace write into an
 * ANR crash report. The observer callback keeps only names containing "trace" and drops events
 * that arrive within 20 seconds of the last accepted one. It then asks AnrUtils for the process
 * error state, and only when that state is found does it read up to about 100 KB of the trace
 * file, build a report from the short message, attach the trace and hand the report to the
 * callback. Events arrive only after startWatching is called on fileObserver.
 */
package app.model;

import android.app.ActivityManager;
import android.content.Context;
import android.os.FileObserver;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * ANR monitor, try to capture anr by using FileObserver
 */
final class AnrMonitor2  {
    /**
     * Wall-clock time of the last accepted trace event; it starts at 0, so the first event always
     * passes the 20-second gate.
     */
    private long lastAnrTime;
    private AnrMonitor callback;
    private Context context;
    private int appId;
    FileObserver fileObserver;
    /**
     * Read for the report text whichever file in /data/anr triggered the event.
     */
    private final String tracePath = "/data/anr/traces.txt";

    AnrMonitor2(Context context, int appId, AnrMonitor callback) {
        this.lastAnrTime = 0;
        this.callback = callback;
        this.context = context;
        this.appId = appId;

        fileObserver = new FileObserver("/data/anr/", FileObserver.CLOSE_WRITE) {
            @Override
            public final void onEvent(int event, String path) {
                if (Logger.enabled) {
                    Log.d("BeatlesReportInfo", "onEvent: " + path);
                }
                // path is relative to the watched directory and may be null; only names containing
                // "trace" go on, e.g. "traces.txt".
                if (path != null && ("/data/anr/" + path).contains("trace")) {
                    try {
                        long currentTime = System.currentTimeMillis();
                        // Debounce: an event at 115000 ms after one accepted at 100000 ms gives
                        // 15000 < 20000 and is dropped.
                        if (currentTime - lastAnrTime < 20000) {
                            if (Logger.enabled) {
                                Log.d("BeatlesReportInfo", "should not process ANR too Fre in 20000");
                            }
                            return;
                        } else {
                            // Set before the error-state check, so an event that turns out not to
                            // be a visible ANR still blocks the next 20 seconds.
                            lastAnrTime = currentTime;
                            //判断是不是真的anr信息
                            ActivityManager.ProcessErrorStateInfo pesi = AnrUtils.waitForErrorState(context, 10000);
                            // A null state means no error entry was found, so nothing is read or
                            // reported.
                            if (pesi == null) {
                                if (Logger.enabled) {
                                    Log.d("BeatlesReportInfo", "proc state is unvisiable!");
                                }
                            } else {
                                if (Logger.enabled) {
                                    Log.d("BeatlesReportInfo", "found visiable anr , start to process!");
                                }
                                ReportConfig2 config=ReportConfig2.of(appId);
                                String extraMessage = readFileLimited(tracePath,1024 * 100);
                                CrashReport crashReport = AnrUtils.createAnrReport(callback,config, pesi.shortMsg);
                                AnrUtils.writeTraceFile(context, callback, crashReport, extraMessage);
                                callback.report(crashReport);
                            }
                        }
                    } catch (Throwable thr) {
                        // Any failure, including the RuntimeException that readFileLimited throws
                        // on I/O errors, is logged and kept from leaving the observer callback.
                        if (Logger.enabled) {
                            Log.d("BeatlesReportInfo", "filterANR error  " + thr.getMessage());
                        }
                    }
                }
            }
        };
    }

    /**
     * Joins the lines of a UTF-8 file with CRLF and returns null when the path is not a regular
     * file.
     */
    private static String readFileLimited(String path, int max) {
        File file = new File(path);
        StringBuilder sb = new StringBuilder();
        if (!file.isFile()) {
            return null;
        }
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(
                    new FileInputStream(file), "UTF-8"));
            String text = null;
            // The limit is checked before appending, so with max 10 and 8-char lines the second
            // line still goes in, giving 18 chars, and then reading stops.
            while ((text = bufferedReader.readLine()) != null && sb.length() <= max) {
                // The separator is skipped while the buffer is empty, so an empty leading line
                // adds nothing.
                if (!sb.toString().equals("")) {
                    sb.append("\r\n");
                }
                sb.append(text);
            }
        } catch (IOException e) {
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    throw new RuntimeException("IOException occurred. ", e);
                }
            }
        }
        String extraMessage=sb.toString();
        return extraMessage;
    }
}
