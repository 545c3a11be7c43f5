/*
 * Submits the default background task configuration for the enclosing callback's welcome activity
 * to the shared background executor.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

public final class AutoStartTask implements Runnable {

    private final WelcomeAct$3 outer;

    @Override
    public final void run() {
        BackgroundExecutor.getInstance().execute(this.outer.val$act, TaskConfig.defaultTask);
    }

    public AutoStartTask(WelcomeAct$3 outer) {
        this.outer = outer;
    }
}
