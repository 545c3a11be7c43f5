/*
 * Stateless predicate, shared through INSTANCE, that maps a PrivacyItemData to whether it is a
 * group, boxed as a Boolean.
 */
package app.model;

final class GroupPredicate implements Func1
{
    public static final GroupPredicate INSTANCE = new GroupPredicate();

    public GroupPredicate() {}

    @Override
    public final java.lang.Object call(java.lang.Object obj)
    {
        return Boolean.valueOf(((PrivacyItemData)obj).isGroup());
    }
}
