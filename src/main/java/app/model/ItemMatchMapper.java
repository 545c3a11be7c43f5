/*
 * Func1 predicate that asks each candidate Media whether it isSameSource as the Media held since
 * construction.
 */
package app.model;

final class ItemMatchMapper implements Func1 {
    private final Media item;

    public ItemMatchMapper(final Media media) {
        super();
        this.item = media;
    }

    @Override
    public Object call(final Object o) {
        final Media item = this.item;
        return ((Media) o).isSameSource(item);
    }

}
