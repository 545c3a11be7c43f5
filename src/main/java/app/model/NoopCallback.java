/*
 * Singleton callback, made in a static initializer, that does nothing with the item passed to
 * call.
 */
package app.model;

import app.model.dWB;

final class NoopCallback implements dWB {
    public static final NoopCallback instance;

    static
    {
        instance = new NoopCallback();
    }

    @Override
    public final void call(Object item) {
    }

}
