/*
 * Func0 bound to one SessionManager whose call() returns that manager's lambda$Synchronizer$1(),
 * evaluated afresh on each call.
 */
package app.model;

import rx.functions.Func0;

final class SessionDelegateSupplier implements Func0 {

    private final SessionManager owner;

    public SessionDelegateSupplier(final SessionManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return owner.lambda$Synchronizer$1();
    }
}
