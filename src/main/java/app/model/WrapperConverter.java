package app.model;

/**
 * Stateless Func1 that maps a Wrapper through WrapperModel.access$9000. Any other argument type
 * throws ClassCastException.
 */
final class WrapperConverter
        implements Func1
{
    public static final WrapperConverter INSTANCE = new WrapperConverter();

    public WrapperConverter() {}

    @Override
    public final Object call(Object object)
    {
        return WrapperModel.access$9000((Wrapper)object);
    }
}
