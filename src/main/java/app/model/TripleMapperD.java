/*
 * Stateless Mapper3 singleton: casts to UserProfile7, ResponseTypes.CountSnapshot and RateLimit3
 * and returns LikeCardView.access$9000 of the three.
 */
package app.model;

final class TripleMapperD implements Mapper3 {
    public static final TripleMapperD INSTANCE = new TripleMapperD();

    public TripleMapperD() {
    }

    @Override public final Object call(Object profile, Object snapshot, Object limit) {
        return LikeCardView.access$9000((UserProfile7) profile, (ResponseTypes.CountSnapshot) snapshot, (RateLimit3) limit);
    }
}
