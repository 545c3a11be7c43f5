/*
 * Defers the static ItemHelper.loadHelperKey(helper, key) until call() runs, using the helper and
 * key captured at construction.
 */
package app.model;

final class ViewStringTask implements ResultCallable4 {

    private final ItemHelper helper;

    private final String key;

    public ViewStringTask(ItemHelper helper, String key) {
        this.helper = helper;
        this.key = key;
    }

    @Override
    public Object call() {
        return ItemHelper.loadHelperKey(helper, key);
    }
}
