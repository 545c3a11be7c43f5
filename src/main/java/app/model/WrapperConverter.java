package app.model;

/**
 * Stateless Func1 that copies one status tag of a ChatSession. The tags are MatchTag constants,
 * so the copy is the tag itself; any other argument type throws ClassCastException.
 */
final class WrapperConverter
        implements Func1
{
    public static final WrapperConverter INSTANCE = new WrapperConverter();

    public WrapperConverter() {}

    @Override
    public final Object call(Object object)
    {
        return (MatchTag) object;
    }
}
