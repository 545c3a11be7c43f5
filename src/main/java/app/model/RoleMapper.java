/*
 * Maps a RoomRole to its numeric code, for example admin to 1; RoomRole.VALUE_CODEC uses it.
 */
package app.model;

final class RoleMapper implements Func1 {
    public static final RoleMapper INSTANCE = new RoleMapper();

    public RoleMapper() {
    }

    @Override
    public Object call(Object input) {
        return ((RoomRole) input).code;
    }
}
