/*
 * Stateless mapping function that casts each value to Long and returns
 * ZodiacViewModel.access$14200's result.
 */
package app.model;

final class LongMapFunc implements Func1 {
    public static final LongMapFunc INSTANCE = new LongMapFunc();

    public LongMapFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return ZodiacViewModel.access$14200((Long) obj);
    }
}
