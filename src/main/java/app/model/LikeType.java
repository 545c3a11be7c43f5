/*
 * Like kinds with int values -1 to 2, a name table indexed by value + 1, and static serializers
 * that look constants up by name and by value.
 */
package app.model;

public enum LikeType {
    unknown_(-1),
    liked(0),
    superLike(1),
    specialsuperliked(2);

    int value;

    LikeType(int value) {
        this.value = value;
    }

    public static LikeType[] all = values();

    @Override
    public final String toString() {
        // unknown_ has value -1, so it maps to names[0].
        return names[value + 1];
    }

    public static String[] names = {"unknown_", "liked", "superLike", "specialsuperliked"};

    public static NamedEnumSerializer<LikeType> nameLookup = new NamedEnumSerializer<>(names, all);

    public static EnumIndexSerializer<LikeType> valueLookup = new EnumIndexSerializer<>(all, LikeTypeValueMapper.INSTANCE);
}
