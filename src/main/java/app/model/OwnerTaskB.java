/*
 * Defers service.loadOwnerB() until call() runs, and returns its result.
 */
package app.model;

final class OwnerTaskB implements ResultCallable4 {

    private final ItemService service;

    public OwnerTaskB(ItemService service) {
        this.service = service;
    }

    @Override
    public Object call() {
        return service.loadOwnerB();
    }
}
