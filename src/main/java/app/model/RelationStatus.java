package app.model;

/**
 * The relation between the user and another user. Codes run contiguously from -1 in declaration
 * order, so allValues[code + 1] is the status of a code.
 */
public enum RelationStatus {
    unknown_(-1),
    default_(0),
    liked(1),
    disliked(2),
    matched(3),
    following(4),
    followed(5),
    pending(6),
    pending_blocked(7),
    peeking(8),
    peeking_blocked(9),
    blocked(10),
    deleted(11);

    public static RelationStatus[] allValues = values();
    public static String[] names = new String[]{"unknown_", "default", "liked", "disliked", "matched", "following", "followed", "pending", "pending_blocked", "peeking", "peeking_blocked", "blocked", "deleted"};
    public static NamedEnumSerializer<RelationStatus> nameMap = new NamedEnumSerializer<>(names, allValues);
    public static NamedEnumSerializer<RelationStatus> jsonSchema = nameMap;
    public int code;

    private RelationStatus(int code) {
        this.code = code;
    }

    /** The status of a name as toString gives it; unknown_ for null or an unknown name. */
    public static RelationStatus parse(String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return allValues[i];
            }
        }
        return unknown_;
    }

    public static Integer copyStatus(RelationStatus status) {
        return status.code;
    }

    @Override
    public final String toString() {
        return names[this.code + 1];
    }
}
