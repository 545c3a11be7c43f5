/*
 * Stateless error callback forwarding each Throwable to UserSession.access$17100; use the shared
 * INSTANCE.
 */
package app.model;

public final class ThrowableWrapAction implements Action1 {
    public static final ThrowableWrapAction INSTANCE = new ThrowableWrapAction();

    @Override
    public final void call(Object obj) {
        UserSession.access$17100((Throwable) obj);
    }
}
