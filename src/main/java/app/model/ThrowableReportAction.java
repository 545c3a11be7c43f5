/*
 * Stateless error callback that casts its argument to Throwable and passes it to
 * ZodiacViewModel.access$10800.
 */
package app.model;

final class ThrowableReportAction implements Action1 {
    public static final ThrowableReportAction INSTANCE = new ThrowableReportAction();

    public ThrowableReportAction() {
    }

    @Override
    public final void call(Object obj) {
        ZodiacViewModel.access$10800((Throwable) obj);
    }
}
