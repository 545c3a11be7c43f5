/*
 * A Runnable that stores a handler and a key, and on run() passes both to
 * ContactRequestHandler.access$35000.
 */
package app.model;

public final class ClearCacheTask implements Runnable {
    private final ContactRequestHandler handler;
    private final String key;

    public ClearCacheTask(ContactRequestHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final void run() {
        ContactRequestHandler.access$35000(handler, key);
    }

}
