/*
 * Captures a name, type, value and timestamp for one Owner, so that running the task later calls
 * owner.onDeferredCall with them. The timestamp is the one supplied at construction, not the time
 * the task runs.
 */
package app.model;

final class DeferredCallTask implements Runnable {
    private final Owner owner;
    private final String name;
    private final String type;
    private final Object value;
    private final long timestamp;

    DeferredCallTask(Owner owner, String name, String type, Object value, long timestamp) {
        this.owner = owner;
        this.name = name;
        this.type = type;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.owner.onDeferredCall(this.name, this.type, this.value, this.timestamp);
    }
}
