package rx.schedulers;

import app.model.Scheduler;

@Deprecated
public final class ImmediateScheduler extends Scheduler {
    /**
     * The constructor always throws, so this class can never be instantiated.
     */
    private ImmediateScheduler() {
        throw new IllegalStateException("No instances!");
    }

    @Override
    public final Worker createWorker() {
        return null;
    }
}
