/*
 * Enumerates follow states with wire values -1 to 4, and builds name-based and value-based lookups
 * from the parallel allValues and names arrays.
 */
package app.model;

public enum FollowStatus2
{
    unknown_(-1),
    default_(0),
    following(1),
    followed(2),
    matched(3),
    unfollow(4);

    public static FollowStatus2[] allValues = values();
    public static String[] names = {"unknown_", "default", "following", "followed", "matched", "unfollow"};
    public static NamedEnumSerializer<FollowStatus2> nameLookup = new NamedEnumSerializer<>(FollowStatus2.names, FollowStatus2.allValues);
    public static EnumIndexSerializer<FollowStatus2> valueLookup = new EnumIndexSerializer<>(FollowStatus2.allValues, FollowStatusConverter.INSTANCE);
    int value;

    FollowStatus2(int value)
    {
        this.value = value;
    }

    /**
     * For example, matched has value 3 and reads names[4], so names must keep the same order as
     * the constants.
     */
    @Override
    public final String toString()
    {
        // Values start at -1, so names is indexed one higher.
        return names[value + 1];
    }

    static Integer access$9000(FollowStatus2 status)
    {
        return status.value;
    }
}
