/*
 * Rx mapping function that casts each value to ProductEntry and returns
 * PickCardFactory.access$12900 of it.
 */
package app.model;
import rx.functions.Func1;

final class LicenseMapper implements Func1 {
    public static final LicenseMapper INSTANCE = new LicenseMapper();

    public LicenseMapper() {
    }

    @Override
    public final Object call(final Object value) {
        return PickCardFactory.access$12900((ProductEntry) value);
    }
}
