/*
 * Action1 bound to one SessionManager that casts each item to DefaultHolder and hands it to that
 * manager's lambda$Synchronizer$0.
 */
package app.model;

final class SessionDelegateConsumer implements Action1 {

    private final SessionManager owner;

    public SessionDelegateConsumer(final SessionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object arg0) {
        owner.lambda$Synchronizer$0(((DefaultHolder)arg0));
    }
}
