/*
 * Maps a Recommendation to its integer code; Recommendation's valueLookup uses this instance.
 */
package app.model;

final class RecommendationValueMapper implements Func1 {

    public final static RecommendationValueMapper INSTANCE = new RecommendationValueMapper();

    @Override
    final public Object call(Object x) {
        return ((Recommendation) x).value;
    }
}
