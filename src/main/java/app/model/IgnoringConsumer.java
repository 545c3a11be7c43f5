/*
 * Shared dWB callback whose call accepts any value and does nothing with it.
 */
package app.model;

final class IgnoringConsumer implements dWB {
    public static final IgnoringConsumer INSTANCE = new IgnoringConsumer();

    public IgnoringConsumer() {
    }

    @Override
    public final void call(Object o) {
    }
}
