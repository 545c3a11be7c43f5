/*
 * Stateless Action1 that passes each received Throwable to HomeMenuView's static access$38200,
 * with no owner.
 */
package app.model;

final class ThrowableAction2 implements Action1 {
    public final static ThrowableAction2 INSTANCE = new ThrowableAction2();

    public ThrowableAction2() {}

    @Override
    public final void call(Object value) {
        HomeMenuView.access$38200((Throwable) value);
    }
}
