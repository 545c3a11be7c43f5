package app.model;

import app.model.dWB;
import app.model.dWz;

/**
 * A package-private adapter: call(Object) throws away its argument and invokes call() on the dWz
 * captured at construction.
 */
final class WelcomeIgnoreArgCallback
    implements dWB {
    private final dWz callback;

    @Override
    public final void call(Object obj) {
        callback.call();
    }

    public WelcomeIgnoreArgCallback(dWz voidcallback) {
       callback = voidcallback;
    }
}
