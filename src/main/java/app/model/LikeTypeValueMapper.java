/*
 * Maps a LikeType to its int value, boxed, for LikeType.valueLookup.
 */
package app.model;
import rx.functions.Func1;

final class LikeTypeValueMapper implements Func1 {
    public static final LikeTypeValueMapper INSTANCE = new LikeTypeValueMapper();

    public LikeTypeValueMapper() {}

    @Override
    public final Object call(Object o) {
        return ((LikeType) o).value;
    }
}
