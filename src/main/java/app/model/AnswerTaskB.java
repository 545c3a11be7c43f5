/*
 * Captures an ItemService and a ListMeta; each call() returns service.fetchMeta(meta), and nothing
 * runs before call() is invoked.
 */
package app.model;

final class AnswerTaskB implements ResultCallable4 {

    private final ItemService service;

    private final ListMeta meta;

    public AnswerTaskB(ItemService service, ListMeta meta) {
        this.service = service;
        this.meta = meta;
    }

    @Override
    public Object call() {
        return service.fetchMeta(meta);
    }
}
