/*
 * Zero-argument supplier that returns ZodiacViewModel.access$17400() on every call; the shared
 * INSTANCE holds no state.
 */
package app.model;

import rx.functions.Func0;

final class EmptyCallable implements Func0 {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    public EmptyCallable() {
    }

    @Override
    public final Object call() {
        return ZodiacViewModel.access$17400();
    }
}
