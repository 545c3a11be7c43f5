/*
 * Stateless Action1 that passes each received Throwable to HomeMenuView's static access$37500.
 */
package app.model;

final class ThrowableAction implements Action1 {
    public final static ThrowableAction INSTANCE = new ThrowableAction();

    public ThrowableAction() {}

    @Override
    public final void call(Object value) {
        HomeMenuView.access$37500((Throwable) value);
    }
}
