/*
 * Maps a ReactionType to its integer value field, as a shared stateless Func1 singleton.
 */
package app.model;
import rx.functions.Func1;

final class FieldValueMapper implements Func1<ReactionType,Integer> {
    public static final FieldValueMapper INSTANCE = new FieldValueMapper();
    @Override
    public final Integer call(final ReactionType value) {
        return value.value;
    }
}
