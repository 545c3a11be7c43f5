/*
 * Defers the static ItemService.toResult for the captured SyncBundle until call() runs.
 */
package app.model;

final class ResultTask implements ResultCallable4 {

    private final SyncBundle bundle;

    public ResultTask(SyncBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public Object call() {
        return ItemService.toResult(bundle);
    }
}
