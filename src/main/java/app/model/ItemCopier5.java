package app.model;

/**
 * Func1 that copies each Visibility element through its copy().
 */
final class ItemCopier5
    implements Func1
{
    public static final ItemCopier5 instance = new ItemCopier5();

    public ItemCopier5() {
    }

    @Override
    public Object call(Object input) {
        // A null element throws NullPointerException at copy().
        return ((Visibility) input).copy();
    }
}
