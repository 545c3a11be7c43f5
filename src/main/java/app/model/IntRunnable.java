/*
 * Binds an int index to an ItemService so that running it calls service.runIndex(index); the index
 * is fixed at construction.
 */
package app.model;

final class IntRunnable implements java.lang.Runnable {

    private final ItemService service;

    private final int index;

    public IntRunnable(ItemService service, int index) {
        this.service = service;
        this.index = index;
    }

    @Override
    public void run() {
        service.runIndex(index);
    }
}
