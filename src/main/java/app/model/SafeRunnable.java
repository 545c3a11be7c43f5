/*
 * Wraps a Runnable so that any Exception it throws stops here instead of reaching the running
 * thread. The exception text is logged only when debug logging is on. Errors are not caught.
 */
package app.model;

import android.util.Log;

final class SafeRunnable implements Runnable {
    final StatisticsManager manager;
    final Runnable task;

    SafeRunnable(StatisticsManager statisticsManager, Runnable runnable) {
        this.manager = statisticsManager;
        this.task = runnable;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Exception e) {
            String fe = e.toString();
            if (StatisticsManager2.isDebugLog()) {
                Log.d("FoxException", fe);
            }
        }
    }
}
