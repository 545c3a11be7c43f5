package app.model;

/**
 * Func1 that maps each Visibility element to its code.
 */
final class ItemCopier5
    implements Func1
{
    public static final ItemCopier5 instance = new ItemCopier5();

    public ItemCopier5() {
    }

    @Override
    public Object call(Object input) {
        // A null element throws NullPointerException.
        return Integer.valueOf(((Visibility) input).code);
    }
}
