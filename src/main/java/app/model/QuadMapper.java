/*
 * Stateless Mapper4 singleton that casts its four arguments to Integer, ResultHolder, Boolean and
 * Integer and returns MatchListView.access$14700 of them in that order.
 */
package app.model;

final class QuadMapper implements Mapper4 {
    public static final QuadMapper INSTANCE = new QuadMapper();

    public QuadMapper() {
    }

    @Override public final Object call(Object boostId, Object rateLimitResult, Object gemBoosted, Object currentBoostExp) {
        return MatchListView.access$14700((Integer) boostId,
                (ResultHolder) rateLimitResult, (Boolean) gemBoosted, (Integer) currentBoostExp);
    }
}
