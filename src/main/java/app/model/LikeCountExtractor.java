/*
 * Maps UserLimits to its see-limit count and treats null limits as 0, so a count of 5 stays 5.
 */
package app.model;

final class LikeCountExtractor implements Func1 {
    public static final LikeCountExtractor INSTANCE = new LikeCountExtractor();

    final public Object call(Object t) {
        UserLimits limits = (UserLimits) t;

        return limits == null ? 0 : limits.seeLimit.count;
    }
}
