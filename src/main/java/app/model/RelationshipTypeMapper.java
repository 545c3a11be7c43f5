package app.model;

/**
 * Returns a relationship type's numeric code, boxed, for the value lookup.
 */
final class RelationshipTypeMapper implements ValueMapper<RelationshipType,Integer> {
    public static final RelationshipTypeMapper INSTANCE = new RelationshipTypeMapper();
    @Override
    public final Integer call(final RelationshipType value) {
        return value.code;
    }
}
