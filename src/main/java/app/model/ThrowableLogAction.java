/*
 * Stateless error callback that casts its argument to Throwable and hands it to
 * UserSession.access$24800.
 */
package app.model;

final class ThrowableLogAction implements Action1 {
    public static final ThrowableLogAction INSTANCE = new ThrowableLogAction();

    public ThrowableLogAction() {
    }

    @Override
    public final void call(Object obj) {
        UserSession.access$24800((Throwable) obj);
    }
}
