/*
 * Defers the static ItemService.parseString for the captured id until call() runs.
 */
package app.model;

final class StringTaskB implements ResultCallable4 {

    private final String id;

    public StringTaskB(String id) {
        this.id = id;
    }

    @Override
    public Object call() {
        return ItemService.parseString(id);
    }
}
