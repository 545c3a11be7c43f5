/*
 * Starts ANR detection with a 7000 ms timeout: below API 21 it starts the file observer held by an
 * AnrMonitor2, and otherwise it starts an AnrThread. Both receive this monitor so they can report
 * back through it. isSync returns false, so ANR reports are built with handled set to false.
 */
package app.model;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * ANR监控：API 21 以下使用{@link AnrMonitor2}检测，否则启动{@link AnrThread}检测。
 *
 */
public final class AnrMonitor extends BaseReporter {

    private int timeoutMs = 7000;

    public AnrMonitor(){

    }

    AnrMonitor2 observer;

    @Override
    public void init(Context context, ReportFilter callBack) {
        super.init(context,callBack);

        if (Build.VERSION.SDK_INT < 21) {
            observer = new AnrMonitor2(context,timeoutMs,this);
            try {
                observer.fileObserver.startWatching();
                if (DLog.enabled) {
                    Log.d("BeatlesReportInfo", "start anr observer success!");
                }
            } catch (Throwable e) {
                // Clearing the observer on failure leaves this monitor with no ANR watcher, but
                // init still returns normally.
                observer.fileObserver = null;
                if (DLog.enabled) {
                    Log.d("BeatlesReportInfo", "start anr observer failed!");
                }
            }
        } else {
            AnrThread anrThread = new AnrThread(context,timeoutMs,this);
            anrThread.state = null;
            anrThread.start();
        }
    }

    @Override
    public String getTag() {
        return "anr";
    }

    @Override
    public boolean isSync() {
        return false;
    }
}
