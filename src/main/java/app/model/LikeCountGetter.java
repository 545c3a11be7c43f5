/*
 * Does the same mapping as LikeCountExtractor: null limits give 0, otherwise the see-limit count.
 */
package app.model;

final class LikeCountGetter implements Func1 {
    public static final LikeCountGetter INSTANCE = new LikeCountGetter();

    final public Object call(Object t) {
        UserLimits limits = (UserLimits) t;

        return limits == null ? 0 : limits.seeLimit.count;
    }
}
