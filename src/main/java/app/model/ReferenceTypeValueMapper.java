/*
 * Extracts a ReferenceType's numeric value, 0 for moment or -1 for unknown_, for use by
 * valueLookup.
 */
package app.model;

final class ReferenceTypeValueMapper implements Func1 {
    public static final ReferenceTypeValueMapper INSTANCE = new ReferenceTypeValueMapper();

    public ReferenceTypeValueMapper() {}

    @Override
    public final Object call(Object arg) {
        return ((ReferenceType) arg).value;
    }
}
