/*
 * Public singleton Func1 with no fields or declared constructor that returns
 * ResultHolder.access$23800 of its argument cast to MappedValue.
 */
package app.model;

public final class HolderUnaryBridgeMappedValue implements Func1 {
    public static final HolderUnaryBridgeMappedValue INSTANCE = new HolderUnaryBridgeMappedValue();

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$23800((MappedValue) value);
    }
}
