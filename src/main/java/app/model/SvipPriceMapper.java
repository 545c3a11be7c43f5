/*
 * Rx mapping function that casts each value to ProductEntry and returns
 * PickCardFactory.access$20100 applied to it.
 */
package app.model;
import rx.functions.Func1;

final class SvipPriceMapper implements Func1 {
    public static final SvipPriceMapper INSTANCE = new SvipPriceMapper();

    public SvipPriceMapper() {
    }

    @Override
    public final Object call(final Object value) {
        return PickCardFactory.access$20100((ProductEntry) value);
    }
}
