/*
 * DelayedTask built on a MapComponent that, when run, invokes runDeferred on the Worker given at
 * construction.
 */
package app.model;

final class DeferredStopTask extends DelayedTask {

    private final Worker owner;

    DeferredStopTask(Worker worker, MapComponent mapComponent) {
        super(mapComponent);
        this.owner = worker;
    }

    @Override
    public final void run() {
        this.owner.runDeferred();
    }
}
