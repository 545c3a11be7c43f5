package app.model;

public final class ErrorHandler implements Action1 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    /** Reports the error to the app's error reporter. */
    public static void handle(Throwable error) {
        if (PutongApp.errorReporter != null) {
            PutongApp.errorReporter.report(error);
        }
    }

    @Override
    public final void call(Object obj) {
        // The error argument is never read; only the slot counters change.
        int slot = ContentSyncer.currentSlot + 99;
        ContentSyncer.nextSlot = slot % 128;
        if (slot % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
