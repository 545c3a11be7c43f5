/*
 * Stateless Mapper3 singleton: casts to Integer, ResultHolder and RateLimit3 and returns
 * MatchListView.access$17400 of them.
 */
package app.model;

final class TripleMapperC implements Mapper3 {
    public static final TripleMapperC INSTANCE = new TripleMapperC();

    public TripleMapperC() {
    }

    @Override public final Object call(Object remaining, Object holder, Object limit) {
        return MatchListView.access$17400((Integer) remaining, (ResultHolder) holder, (RateLimit3) limit);
    }
}
