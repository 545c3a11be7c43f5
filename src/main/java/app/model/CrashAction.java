package app.model;


/**
 * Debug: makes the app crash.
 */
public final class CrashAction implements dWz {
    public static final CrashAction INSTANCE = new CrashAction();

    @Override
    public final void call() {
        throw new IllegalStateException("crash test from the debug menu");
    }
}
