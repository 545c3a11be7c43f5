package app.model;

final class DeferredRunnable implements Runnable {
    private final DelayedTask owner;
    private final MapComponent worker;

    DeferredRunnable(DelayedTask owner, MapComponent worker) {
        this.owner = owner;
        this.worker = worker;
    }

    @Override
    public final void run() {
        // prepare runs on every pass, including the main-thread one that only reposts.
        this.worker.prepare();
        // On the main thread, hand this runnable back to the worker instead of running inline.
        if (ThreadUtils.isMainThread()) {
            this.worker.getHandler().post(this);
            return;
        }
        // Read before scheduleDelayed so the run check sees the earlier state.
        boolean isScheduled = this.owner.isScheduled();
        DelayedTask.scheduleDelayed(this.owner, 0L);
        if (isScheduled) {
            this.owner.run();
        }
    }
}
