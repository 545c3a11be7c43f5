/*
 * Enumerates three user kinds with codes -1, 0 and 1, and builds a name-based and a code-based
 * serializer from the parallel values and names arrays.
 */
package app.model;

public enum UserType
{

    unknown_(-1),
    student(0),
    picture(1);

    int code;

    // codes start at -1, so names are offset by one
    @Override
    public final String toString()
    {
        return names[code + 1];
    }

    private UserType(int code)
    {
        this.code = code;
    }

    /**
     * names must stay in the same order as values, since toString indexes it by code + 1.
     */
    public static UserType values[] = values();
    public static String names[] = {
        "unknown_", "student", "picture"
    };
    public static NamedEnumSerializer<UserType> nameMap = new NamedEnumSerializer<>(names, values);
    public static EnumIndexSerializer<UserType> valueMap = new EnumIndexSerializer<>(values, EnumValueConverter.INSTANCE);

}
