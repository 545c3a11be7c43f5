/*
 * Drives periodic statistics work on one background HandlerThread. Class initialization starts the
 * thread, installs StatisticsHandler on its Looper and queues the first message of each cycle.
 * Each handled message then re-queues itself: 8 collects and sends every 500 ms, 2 calls
 * persist(50) every 1000 ms, and 0 prepares and uploads every 5000 ms. Message -1 triggers a
 * one-off flush and 4 restarts cycles 0 and 2. All work runs serially on that one queue.
 */
package app.model;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class StatisticsManager {
    private static final String TAG = "l.dCD";
    /**
     * Priority 10 is Android's background thread priority.
     */
    private static HandlerThread handlerThread = new HandlerThread("StatisticsThread", 10);
    /**
     * Public and non-final. It is assigned in the static block, so it is set once this class
     * finishes initializing.
     */
    public static Handler handler;

    private StatisticsManager() {
    }

    public static StatisticsManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A null message is dropped, and any other message joins the end of the statistics queue.
     */
    static void sendMessage(Message message) {
        if (message != null) {
            handler.sendMessage(message);
        }
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * Removes pending 0, 2 and -1 messages, but leaves cycle 8 and any pending 4 in place.
     */
    public static void clearMessages() {
        handler.removeMessages(0);
        handler.removeMessages(2);
        handler.removeMessages(-1);
    }

    static {
        // The thread must start before getLooper, which blocks until the looper exists.
        handlerThread.start();
        handler = new StatisticsHandler(handlerThread.getLooper());
        // The first delays are staggered. Because each case re-queues with the same delay, they
        // also become the periods.
        handler.sendEmptyMessageDelayed(0, 5000);
        handler.sendEmptyMessageDelayed(2, 1000);
        handler.sendEmptyMessageDelayed(8, 500);
    }

    static final class StatisticsHandler extends Handler {
        public StatisticsHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            Message message = msg;
            String tag = StatisticsManager.TAG;
            if (StatisticsManager2.isDebugLog()) {
                Log.d(tag, "receive message" + message.what);
            }
            // Any other code does nothing beyond the debug log.
            switch (message.what) {
                case -1:
                    // Not re-queued, so each flush needs its own -1 message.
                    TaskRunner3.flush();
                    break;
                case 2:
                    TaskRunner3.persist(50);
                    // The hasMessages check keeps at most one pending 2, so an extra 2 posted from
                    // outside merges into this chain instead of starting a second one.
                    if (!StatisticsManager.handler.hasMessages(2)) {
                        StatisticsManager.handler.sendEmptyMessageDelayed(2, 1000);
                        break;
                    }
                    break;
                case 4:
                    // Restart both periodic cycles from scratch.
                    StatisticsManager.clearMessages();
                    if (!StatisticsManager.handler.hasMessages(0)) {
                        StatisticsManager.handler.sendEmptyMessageDelayed(0, 5000);
                    }
                    if (!StatisticsManager.handler.hasMessages(2)) {
                        StatisticsManager.handler.sendEmptyMessageDelayed(2, 1000);
                    }
                    break;
                case 8:
                    // clearMessages does not stop this cycle, so it keeps running after a 4.
                    StatisticsSender.send(StatisticsData.collect());
                    if (!StatisticsManager.handler.hasMessages(8)) {
                        StatisticsManager.handler.sendEmptyMessageDelayed(8, 500);
                        break;
                    }
                    break;
                case 0:
                    // prepareUpload always runs before upload(50) within the same tick.
                    TaskRunner3.prepareUpload();
                    TaskRunner3.upload(50);
                    if (!StatisticsManager.handler.hasMessages(0)) {
                        StatisticsManager.handler.sendEmptyMessageDelayed(0, 5000);
                        break;
                    }
                    break;
            }
            super.handleMessage(message);
        }
    }

    /**
     * Runs the task on the statistics thread on behalf of the manager it was posted for.
     */
    static final class PostTask implements Runnable {
        private final StatisticsManager manager;
        private final Runnable task;

        PostTask(StatisticsManager manager, Runnable task) {
            this.manager = manager;
            this.task = task;
        }

        @Override
        public final void run() {
            // Runs the task directly, so its exceptions propagate, unlike SafeRunnable, which
            // catches them.
            this.task.run();
        }
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, and class
     * initialization ensures it is created only once across threads.
     */
    static final class InstanceHolder {
        private static StatisticsManager INSTANCE = new StatisticsManager();
    }
}
