/*
 * Defers the static ItemService.loadKeyB for the captured id until call() runs.
 */
package app.model;

final class StringTaskD implements ResultCallable4 {

    private final String id;

    public StringTaskD(String id) {
        this.id = id;
    }

    @Override
    public Object call() {
        return ItemService.loadKeyB(id);
    }
}
