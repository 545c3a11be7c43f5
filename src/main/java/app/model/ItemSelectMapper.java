/*
 * Func1 predicate that asks the held Media whether it isSameSource as each candidate Media.
 */
package app.model;

public final class ItemSelectMapper implements Func1 {
    private final Media item;

    public ItemSelectMapper(final Media media) {
        super();
        this.item = media;
    }

    @Override
    public Object call(final Object o) {
        return this.item.isSameSource((Media) o);
    }

}
