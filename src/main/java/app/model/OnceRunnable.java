/*
 * Runnable that runs its task only while the shared RunOnceGate's ran flag is false. The flag is
 * set after the task returns, so a task that throws can run again on the next call.
 */
package app.model;

final class OnceRunnable implements Runnable {

    private final SystemUtil.RunOnceGate gate;
    private final Runnable task;

    @Override
    public final void run() {
        SystemUtil.RunOnceGate gate = this.gate;
        Runnable task = this.task;    
        if (!gate.ran) {
            task.run();
            gate.ran = true;
        }
    }

    public OnceRunnable(SystemUtil.RunOnceGate gate, Runnable task) {
        this.gate = gate;
        this.task = task;
    }

}
