/*
 * A Runnable that stores a handler and a key, and on run() passes both to
 * ContactRequestHandler.access$33000.
 */
package app.model;

final class ClearNameTask implements Runnable {
    private final ContactRequestHandler handler;
    private final String key;

    public ClearNameTask(ContactRequestHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final void run() {
        ContactRequestHandler.access$33000(handler, key);
    }

}
