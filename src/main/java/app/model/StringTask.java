/*
 * Defers the static ItemService.loadString for the captured id until call() runs.
 */
package app.model;

final class StringTask implements ResultCallable4 {

    private final String id;

    public StringTask(String id) {
        this.id = id;
    }

    @Override
    public Object call() {
        return ItemService.loadString(id);
    }
}
