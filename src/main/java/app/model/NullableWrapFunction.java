/*
 * Maps a null input to Absent.empty() and any other input to a PresentOptional that wraps it.
 */
package app.model;

public final class NullableWrapFunction implements Func1 {
    public static final NullableWrapFunction INSTANCE = new NullableWrapFunction();

    @Override
    public final Object call(Object obj) {
        return obj == null ? Absent.empty() : new PresentOptional<>(obj);
    }
}
