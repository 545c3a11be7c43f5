/*
 * Filter predicate that passes a UserProfile only when its membership vipLvl is not
 * VipLevel.unknown_, returned as a boxed Boolean.
 */
package app.model;

public final class UnknownTypeFilter implements Func1 {
    public static final UnknownTypeFilter INSTANCE = new UnknownTypeFilter();

    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((UserProfile) obj).membership.vipLvl != VipLevel.unknown_);
    }
}
