/*
 * Shared stateless INSTANCE that casts each value received by call to Throwable and passes it to
 * FeedRecycler.handleError.
 */
package app.model;

import app.model.dWB;

final class ThrowableLogger4 implements dWB {
    public static final ThrowableLogger4 INSTANCE = new ThrowableLogger4();

    public ThrowableLogger4() {
    }

    @Override
    public final void call(Object value) {
        FeedRecycler.handleError((Throwable) value);
    }
    
}
