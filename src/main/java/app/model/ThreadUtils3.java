package app.model;

/** Guards for code that must run on the main thread. */
final class ThreadUtils3 {

    private ThreadUtils3() {
    }

    static void checkMainThread() {
        if (!ThreadUtils.isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
