package app.model;

/**
 * Returns a reaction type's numeric code, boxed; null throws NullPointerException.
 */
final class FieldValueMapper implements ValueMapper<ReactionType,Integer> {
    public static final FieldValueMapper INSTANCE = new FieldValueMapper();
    @Override
    public final Integer call(final ReactionType value) {
        return value.code;
    }
}
