/*
 * Rx mapping function that casts each value to ProductEntry and returns
 * PickCardFactory.access$11500 of it.
 */
package app.model;
import rx.functions.Func1;

final class ChannelMapper implements Func1 {
    public static final ChannelMapper INSTANCE = new ChannelMapper();

    public ChannelMapper() {
    }

    @Override
    public final Object call(final Object value) {
        return PickCardFactory.access$11500((ProductEntry) value);
    }
}
