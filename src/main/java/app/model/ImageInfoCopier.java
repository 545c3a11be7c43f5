/*
 * Function object that deep-copies one ImageInfo through copy3, for mapping variant lists.
 */
package app.model;

final class ImageInfoCopier implements Func1 {
    public static final ImageInfoCopier INSTANCE = new ImageInfoCopier();

    public ImageInfoCopier() {
    }

    @Override
    public final Object call(Object obj) {
        return ((ImageInfo) obj).copy3();
    }
}
