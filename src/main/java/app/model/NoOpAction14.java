package app.model;

final class NoOpAction14 implements Action1 {
    public static final NoOpAction14 instance = new NoOpAction14();

    /**
     * Runs on terminate. It only reads AppContext4.errorReporter.
     */
    @Override
    public final void call(Object value) {
        AppContext4 reporter = AppContext4.errorReporter;
    }

    public NoOpAction14() {
    }
}
