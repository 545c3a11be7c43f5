/*
 * Reaction kinds whose value field runs from -1 to 1, one below each constant's position; names
 * holds their text in that same order.
 */
package app.model;

public enum ReactionType
{
    unknown_(-1),
    like(0),
    comment(1);

    int value;
    public static ReactionType[] values = ReactionType.values();
    public static String[] names = new String[]{
        "unknown_",
        "like",
        "comment"
    };

    public static NamedEnumSerializer<ReactionType> nameLookup = new NamedEnumSerializer<>(names, values);
    public static EnumIndexSerializer<ReactionType> valueLookup = new EnumIndexSerializer<>(values, FieldValueMapper.INSTANCE);

    ReactionType(final int value)
    {
        this.value = value;
    }

    @Override
    public final String toString()
    {
        // value + 1 gives the position in names; comment has value 1, so it returns names[2].
        return names[this.value + 1];
    }
}
