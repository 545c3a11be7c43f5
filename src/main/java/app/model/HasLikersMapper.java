/*
 * A predicate on UserLimits that is true only for non-null limits with a positive see count.
 */
package app.model;

final class HasLikersMapper implements Func1 {
    public static final HasLikersMapper INSTANCE = new HasLikersMapper();

    final public Object call(Object t) {
        UserLimits limits = (UserLimits) t;

        return limits != null && limits.seeLimit.count > 0;
    }
}
