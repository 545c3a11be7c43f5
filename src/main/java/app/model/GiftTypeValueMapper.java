/*
 * Maps a GiftType constant to its wire number, e.g. flower to 0, for valueLookup.
 */
package app.model;

final class GiftTypeValueMapper implements Func1 {

    public static final GiftTypeValueMapper INSTANCE = new GiftTypeValueMapper();

    public GiftTypeValueMapper() {

    }

    @Override
    public Object call(Object obj) {
        return ((GiftType) obj).number;
    }
}
