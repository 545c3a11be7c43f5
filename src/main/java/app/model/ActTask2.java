/*
 * Stateless Runnable shared through INSTANCE; every run calls the static Act.runPendingTask.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class ActTask2 implements Runnable {
    public static final ActTask2 INSTANCE = new ActTask2();

    public final void run() {
        Act.runPendingTask();
    }
}
