/*
 * Runs a repeating record tick on its own background looper thread, and a subclass supplies
 * onReport and fills reportLogs. start posts the first tick after mRecordInterval milliseconds.
 * Each handled tick calls onRecord and posts the next one, so the loop keeps going while the
 * reporter is enabled and not stopped. onRecord calls onReport once reportLogs holds mReportCount
 * entries, and stop also calls it. stop quits the looper, so a later start builds a new thread and
 * handler.
 */
package tv.danmaku.ijk.media.logManger;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;

public abstract class LoopLogReporter {
    public static final int DEFAULT_RECORD_INTERVAL = 1000;
    public static final int DEFAULT_REPORT_COUNT = 30;
    private static final String LOG_TAG = "LoopLogReporter";
    public static final int MAX_VALUE = 600;
    public static final int MIN_VALUE = 0;
    private static final int MSG_RECORD = 90;
    protected int mRecordInterval = DEFAULT_RECORD_INTERVAL;
    private int mReportCount = DEFAULT_REPORT_COUNT;
    private boolean mEnable = true;
    private boolean mStoped = true;
    protected ArrayList<String> reportLogs = new ArrayList<>();
    HandlerThread mLogHT = null;
    Handler mHandler = null;

    class LogHandler extends Handler {
        public LogHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // A tick that was already queued when the reporter was disabled or stopped is dropped
            // without posting another, which ends the loop.
            if (LoopLogReporter.this.mEnable && !LoopLogReporter.this.mStoped) {
                if (message.what == LoopLogReporter.MSG_RECORD) {
                    LoopLogReporter.this.onRecord();
                    // Reschedule the next record tick.
                    removeMessages(LoopLogReporter.MSG_RECORD);
                    sendEmptyMessageDelayed(LoopLogReporter.MSG_RECORD, (long) LoopLogReporter.this.mRecordInterval);
                }
            }
        }
    }

    public abstract void onReport();

    public LoopLogReporter() {
        this.mLogHT = new HandlerThread("RecordingCmdHandle", -4);
        this.mLogHT.start();
        this.mHandler = new LogHandler(this.mLogHT.getLooper());
    }

    public void start() {
        if (this.mEnable) {
            this.mStoped = false;
            // Drops any pending tick so that restarting never leaves two loops running side by
            // side.
            this.mHandler.removeCallbacksAndMessages(null);
            // sendEmptyMessageDelayed returns false once the looper has quit, as it has after
            // stop, so a fresh thread and handler take over.
            if (!this.mHandler.sendEmptyMessageDelayed(MSG_RECORD, (long) this.mRecordInterval)) {
                this.mLogHT = new HandlerThread("RecordingCmdHandle", -4);
                this.mLogHT.start();
                this.mHandler = new LogHandler(this.mLogHT.getLooper());
                this.mHandler.sendEmptyMessageDelayed(MSG_RECORD, (long) this.mRecordInterval);
            }
        }
    }

    /**
     * Quits the looper; a later start() brings up a new thread to run ticks on. onReport() runs
     * only when enabled.
     */
    public void stop() {
        this.mStoped = true;
        this.mLogHT.quit();
        if (this.mEnable) {
            this.mHandler.removeCallbacksAndMessages(null);
            // This call runs on the thread that called stop. Calls made from ticks run on the
            // handler thread.
            onReport();
        }
    }

    /**
     * Reflects only mStoped: after setEnable(false) this still returns true until stop is called.
     */
    public boolean isStart() {
        return !this.mStoped;
    }

    public int getRecordInterval() {
        return this.mRecordInterval;
    }

    /**
     * Zero or negative values are ignored and the previous interval is kept. The new value applies
     * from the next tick that is posted.
     */
    public void setRecordInterval(int interval) {
        if (interval > 0) {
            this.mRecordInterval = interval;
            Log.i(LOG_TAG, "looplogReporter mRecordInterval : " + this.mRecordInterval);
        }
    }

    /**
     * Zero or negative counts are ignored, as in setRecordInterval.
     */
    public void setReportCount(int count) {
        if (count > 0) {
            this.mReportCount = count;
            Log.i(LOG_TAG, "looplogReporter mReportCount : " + this.mReportCount);
        }
    }

    public int getReportCount() {
        return this.mReportCount;
    }

    public void setEnable(boolean enable) {
        this.mEnable = enable;
        if (!this.mEnable) {
            // Only pending ticks are removed; mStoped is left as it is.
            this.mHandler.removeMessages(MSG_RECORD);
        }
        Log.i(LOG_TAG, "looplogReporter enable : " + this.mEnable);
    }

    public boolean getEnable() {
        return this.mEnable;
    }

    public void onRecord() {
        // With the defaults, the first tick after reportLogs reaches 30 entries calls onReport.
        // The list is not cleared here, so it fires again on every tick unless onReport empties
        // it.
        if (this.reportLogs != null && this.reportLogs.size() >= this.mReportCount) {
            onReport();
        }
    }
}
