/*
 * Shared stateless consumer whose call ignores its argument and does nothing.
 */
package app.model;

import rx.functions.Action1;

public final class NoOpConsumer2 implements Action1
{
    public static final NoOpConsumer2 INSTANCE = new NoOpConsumer2();
    
    @Override
    public final void call(final Object o) {
    }
}
