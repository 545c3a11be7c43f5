package app.model;

/**
 * Casts to LiveInfo and returns its copy(); other input types throw
 * ClassCastException.
 */
final class ItemMapper5 implements Func1 {
    public static final ItemMapper5 INSTANCE = new ItemMapper5();

    public ItemMapper5() {
    }

    @Override
    public Object call(Object o) {
        return ((LiveInfo) o).copy();
    }
}
