/*
 * Shared Action1 that discards every value it receives, the same behaviour as EmptyConsumer.
 */
package app.model;

public final class NoOpConsumer implements Action1<Object> {

    public static final NoOpConsumer instance = new NoOpConsumer();

    @Override
    public final void call(final Object context) {
        // NO-OP
    }

}
