/*
 * Stateless consumer that casts each value to Throwable and passes it to
 * ContentSyncer.access$18700.
 */
package app.model;

import app.model.dWB;

public final class ThrowableLogger implements dWB {
    public final static ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public final void call(Object obj) {
        ContentSyncer.access$18700((Throwable) obj);
    }
}
