/*
 * Rx mapping function that casts each value to ProductEntry and returns
 * PickCardFactory.access$14200 applied to it.
 */
package app.model;
import rx.functions.Func1;

final class PrivilegeMapper implements Func1 {
    public static final PrivilegeMapper INSTANCE = new PrivilegeMapper();

    public PrivilegeMapper() {
    }

    @Override
    public final Object call(final Object value) {
        return PickCardFactory.access$14200((ProductEntry) value);
    }
}
