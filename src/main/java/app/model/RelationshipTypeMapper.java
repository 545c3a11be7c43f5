package app.model;
import rx.functions.Func1;

/**
 * Maps a RelationshipType to its integer code; RelationshipType.codeConverter uses this shared
 * instance for code conversion.
 */
final class RelationshipTypeMapper implements Func1<RelationshipType,Integer> {
    public static final RelationshipTypeMapper INSTANCE = new RelationshipTypeMapper();
    @Override
    public final Integer call(final RelationshipType value) {
        return value.code;
    }
}
