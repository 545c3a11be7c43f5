/*
 * Casts each input to ImageInfo and returns Product.access$9000 for it; it keeps no state, so
 * INSTANCE can be shared.
 */
package app.model;
import rx.functions.Func1;

final class ImageInfoMapper implements Func1 {
  public static final ImageInfoMapper INSTANCE = new ImageInfoMapper();

  public ImageInfoMapper() {}

  @Override
  public final Object call(Object imageInfo) {
    return Product.access$9000((ImageInfo) imageInfo);
  }
}
