/*
 * Lists the room roles with codes -1 to 2 and keeps NAMES and VALUES in code order, so index code
 * + 1 finds a role's name or value. toString and the protobuf reader both rely on that offset.
 */
package app.model;

public enum RoomRole {
    unknown_(-1),
    anchor(0),
    admin(1),
    audience(2);

    public static String[] NAMES = {
            "unknown_",
            "anchor",
            "admin",
            "audience",
    };

    public static RoomRole[] VALUES = {
            unknown_,
            anchor,
            admin,
            audience,
    };

    public static NamedEnumSerializer<RoomRole> NAME_CODEC = new NamedEnumSerializer<>(NAMES, VALUES);

    int code;

    RoomRole(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return NAMES[code + 1];
    }

    public static EnumIndexSerializer<RoomRole> VALUE_CODEC = new EnumIndexSerializer<>(VALUES, RoleMapper.INSTANCE);
}
