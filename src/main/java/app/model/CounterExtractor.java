/*
 * Copies each GiftItemStats passed to call; FlowerState.deepCopy uses it to copy its counters.
 */
package app.model;

final class CounterExtractor implements Func1 {
    public static final CounterExtractor INSTANCE = new CounterExtractor();

    public CounterExtractor() {
    }

    @Override
    public final Object call(Object o) {
        return ((GiftItemStats) o).copy();
    }
}
