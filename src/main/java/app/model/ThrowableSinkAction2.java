/*
 * Stateless error callback that casts its argument to Throwable and forwards it to
 * UserSession.access$25900.
 */
package app.model;

public final class ThrowableSinkAction2 implements Action1 {
    public static final ThrowableSinkAction2 INSTANCE = new ThrowableSinkAction2();

    public ThrowableSinkAction2() {
    }

    @Override
    public final void call(Object obj) {
        UserSession.access$25900((Throwable) obj);
    }
}
