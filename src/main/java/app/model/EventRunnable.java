/*
 * Closes the source's service after clearing its pending entry on EventBus, so the pending slot
 * never points at a closed service.
 */
package app.model;

final class EventRunnable implements Runnable {
    private final EventSource source;

    EventRunnable(EventSource source) {
        this.source = source;
    }

    @Override
    public final void run() {
        EventBus.setPending(source.service, null);
        source.service.close();
    }
}
