/*
 * Rx mapping function that casts each value to ProductEntry and returns
 * PickCardFactory.access$18700 applied to it.
 */
package app.model;
import rx.functions.Func1;

final class SvipStatusMapper implements Func1 {
    public static final SvipStatusMapper INSTANCE = new SvipStatusMapper();

    public SvipStatusMapper() {
    }

    @Override
    public final Object call(final Object value) {
        return PickCardFactory.access$18700((ProductEntry) value);
    }
}
