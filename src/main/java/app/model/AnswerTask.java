/*
 * Defers ItemService.answer on the ListMeta captured at construction until call() runs, and
 * returns its result unchanged.
 */
package app.model;

final class AnswerTask implements ResultCallable4 {

    private final ListMeta meta;

    public AnswerTask(ListMeta meta) {
        this.meta = meta;
    }

    @Override
    public Object call() {
        return ItemService.answer(meta);
    }
}
