package app.model;

/**
 * Discards every value, for places that require a ValueAction but have nothing to do.
 */
public final class NoOpConsumer2 implements ValueAction
{
    public static final NoOpConsumer2 INSTANCE = new NoOpConsumer2();
    
    @Override
    public final void call(final Object o) {
    }
}
