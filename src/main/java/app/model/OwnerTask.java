/*
 * Defers service.loadOwner() until call() runs, and returns its result.
 */
package app.model;

final class OwnerTask implements ResultCallable4 {

    private final ItemService service;

    public OwnerTask(ItemService service) {
        this.service = service;
    }

    @Override
    public Object call() {
        return service.loadOwner();
    }
}
