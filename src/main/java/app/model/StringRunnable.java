/*
 * Runnable that calls service.runString with the key captured at construction each time it runs.
 */
package app.model;

final class StringRunnable implements java.lang.Runnable {

    private final ItemService service;

    private final String key;

    public StringRunnable(ItemService service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public void run() {
        service.runString(key);
    }
}
