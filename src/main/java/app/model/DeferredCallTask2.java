/*
 * Runnable that captures an owner, a result holder and three strings, and when run passes the
 * holder and the strings, in first, second, third order, to dispatch on the owner's context
 * delegate.
 */
package app.model;

import java.util.concurrent.atomic.AtomicReference;

final class DeferredCallTask2 implements Runnable {
    private final AtomicReference resultReference;
    private final String secondArg;
    private final String thirdArg;
    private final String firstArg;
    private final Owner owner;

    DeferredCallTask2(Owner owner, AtomicReference resultReference, String firstArg, String secondArg, String thirdArg) {
        this.owner = owner;
        this.resultReference = resultReference;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        owner.context.getDelegate().dispatch(resultReference, firstArg, secondArg, thirdArg);
    }
}
