/*
 * Converts a ContactInfo to an item list through ItemList2.fromProfile, as a shared stateless
 * Func1.
 */
package app.model;

final class PhotoValueMapper implements Func1 {
    public static final PhotoValueMapper INSTANCE = new PhotoValueMapper();

    public PhotoValueMapper() {}

    @Override
    public final Object call(Object arg) {
        return ItemList2.fromProfile((ContactInfo) arg);
    }
}
