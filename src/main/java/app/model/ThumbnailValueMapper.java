/*
 * Converts an ImageInfo to a ContentItem through ContentItem.fromImage, as a shared stateless
 * Func1.
 */
package app.model;

final class ThumbnailValueMapper implements Func1 {
    public static final ThumbnailValueMapper INSTANCE = new ThumbnailValueMapper();

    public ThumbnailValueMapper() {}

    @Override
    public final Object call(Object arg) {
        return ContentItem.fromImage((ImageInfo) arg);
    }
}
