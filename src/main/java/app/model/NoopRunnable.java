/*
 * Runnable whose run calls ZodiacViewModel.access$11500() with no arguments; the shared INSTANCE
 * holds no state.
 */
package app.model;

final class NoopRunnable implements Runnable {
    public static final NoopRunnable INSTANCE = new NoopRunnable();

    public NoopRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        ZodiacViewModel.access$11500();
    }
}
