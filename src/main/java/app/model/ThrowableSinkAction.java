/*
 * Stateless error callback forwarding each Throwable to UserSession.access$25600; use the shared
 * INSTANCE.
 */
package app.model;

public final class ThrowableSinkAction implements Action1 {
    public static final ThrowableSinkAction INSTANCE = new ThrowableSinkAction();

    @Override
    public final void call(Object obj) {
        UserSession.access$25600((Throwable) obj);
    }
}
