/*
 * A VoidCallback2 that, when called, passes its stored handler and key to
 * ContactRequestHandler.access$37100 and returns nothing.
 */
package app.model;

final class CacheInvalidateTask implements VoidCallback2 {
    private final ContactRequestHandler handler;
    private final String key;

    public CacheInvalidateTask(ContactRequestHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final void call() {
        ContactRequestHandler.access$37100(handler, key);
    }

}
