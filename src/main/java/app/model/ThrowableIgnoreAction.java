/*
 * Stateless error callback that casts its argument to Throwable and passes it to
 * ZodiacViewModel.access$18700.
 */
package app.model;

final class ThrowableIgnoreAction implements Action1 {
    public static final ThrowableIgnoreAction INSTANCE = new ThrowableIgnoreAction();

    public ThrowableIgnoreAction() {
    }

    @Override
    public final void call(Object obj) {
        ZodiacViewModel.access$18700((Throwable) obj);
    }
}
