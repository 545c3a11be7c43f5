/*
 * Adapts PrivilegeManager.mergeLimits to Mapper2 by casting both arguments to UserLimits; INSTANCE
 * is one shared, stateless copy.
 */
package app.model;

final class AgtMergeFunction implements Mapper2 {
    public static final AgtMergeFunction INSTANCE = new AgtMergeFunction();

    public AgtMergeFunction() {
    }

    public final Object call(Object obj, Object obj2) {
        return PrivilegeManager.mergeLimits((UserLimits) obj, (UserLimits) obj2);
    }
}
