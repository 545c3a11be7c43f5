/*
 * Defers ItemHelper.loadHelper on the captured helper until call() runs.
 */
package app.model;

final class ViewTask implements ResultCallable4 {

    private final ItemHelper helper;

    public ViewTask(ItemHelper helper) {
        this.helper = helper;
    }

    @Override
    public Object call() {
        return ItemHelper.loadHelper(helper);
    }
}
