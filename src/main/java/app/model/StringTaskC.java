/*
 * Defers the static ItemService.loadKey for the captured id until call() runs.
 */
package app.model;

final class StringTaskC implements ResultCallable4 {

    private final String id;

    public StringTaskC(String id) {
        this.id = id;
    }

    @Override
    public Object call() {
        return ItemService.loadKey(id);
    }
}
