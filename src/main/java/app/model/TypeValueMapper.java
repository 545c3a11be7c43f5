/*
 * Maps a PlaceCategory to its code; any other argument fails the cast.
 */
package app.model;

final class TypeValueMapper implements Func1 {

    public final static TypeValueMapper INSTANCE = new TypeValueMapper();

    @Override
    final public Object call(Object x) {
        return ((PlaceCategory) x).code;
    }
}
