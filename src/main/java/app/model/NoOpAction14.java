package app.model;

final class NoOpAction14 implements rx.functions.Action0 {
    public static final NoOpAction14 instance = new NoOpAction14();

    /**
     * Runs on terminate. It only reads PutongApp.errorReporter.
     */
    @Override
    public final void call() {
        PutongApp reporter = PutongApp.errorReporter;
    }

    public NoOpAction14() {
    }
}
