/*
 * Lists the profile kinds, each with a code from -1 to 3. toString reads _names at code plus one,
 * so unknown_ (-1) maps to index 0. Both serializers are built from the same constants array.
 */
package app.model;

public enum ProfileKind {
    unknown_(-1),
    intimate(0),
    classic(1),
    profile(2),
    teamaccount(3);

    int code;
    public static String[] _names = new String[]{"unknown_", "intimate", "classic", "profile", "teamaccount"};

    @Override
    public final String toString() {
        return _names[code + 1];
    }

    ProfileKind(int unsigned) {
        this.code = unsigned;
    }

    public static ProfileKind[] constants = values();
    public static NamedEnumSerializer<ProfileKind> nameSerializer = new NamedEnumSerializer<ProfileKind>(_names, constants);
    public static EnumIndexSerializer<ProfileKind> codeSerializer = new EnumIndexSerializer<ProfileKind>(constants, CategoryGetter.INSTANCE);
}
