package app.model;

/**
 * Func1 that mapList uses to copy each ProtoMessage element of bubbleConfigs.
 */
final class ProtoUnwrapper
    implements Func1
{
    public static final ProtoUnwrapper INSTANCE = new ProtoUnwrapper();

    public ProtoUnwrapper() {
    }

    @Override
    public Object call(Object input) {
        // A null element throws NullPointerException at copy().
        return ((ProtoMessage) input).copy();
    }
}
