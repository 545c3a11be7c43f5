/*
 * Defers service.loadFlagged with a key, a value and a boolean flag, all fixed at construction;
 * call() forwards them in that order and returns the result unchanged.
 */
package app.model;

final class StringFlagTask implements ResultCallable4 {

    private final ItemService service;

    private final String key;

    private final String value;

    private final boolean flag;

    public StringFlagTask(ItemService service, String key, String value, boolean flag) {
        this.service = service;
        this.key = key;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public Object call() {
        return service.loadFlagged(key, value, flag);
    }
}
