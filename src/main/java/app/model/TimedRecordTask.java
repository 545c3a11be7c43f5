/*
 * A VoidCallback2 that stores a handler, a time in milliseconds and a string. On call() it passes
 * them to ContactRequestHandler.access$28000.
 */
package app.model;

final class TimedRecordTask implements VoidCallback2 {
    private final ContactRequestHandler handler;
    /**
     * The time is captured when the task is built, so running the task later does not refresh it.
     */
    private final long timeMillis;
    private final String value;

    public TimedRecordTask(ContactRequestHandler handler, long timeMillis, String value) {
        this.handler = handler;
        this.timeMillis = timeMillis;
        this.value = value;
    }

    @Override
    public final void call() {
        ContactRequestHandler.access$28000(handler, timeMillis, value);
    }

}
