/*
 * DelayedTask built around a MapComponent whose run simply calls execute on the captured Worker.
 */
package app.model;

final class ReleaseTask extends DelayedTask {
    private final Worker owner;

    ReleaseTask(Worker worker, MapComponent component) {
        super(component);
        this.owner = worker;
    }

    @Override
    public final void run() {
        this.owner.execute();
    }
}
