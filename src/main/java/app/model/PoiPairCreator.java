/*
 * Stateless shared two-argument function that pairs its inputs, first then second, in a new Pair3.
 */
package app.model;

public final class PoiPairCreator implements Func2 {
    public static final PoiPairCreator INSTANCE = new PoiPairCreator();

    @Override
    public final Object call(Object eventType, Object users) {
        return new Pair3(eventType, users);
    }
}
