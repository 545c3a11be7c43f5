/*
 * Casts each input to StickerSource and returns Sticker2.access$10500 for it; it keeps no state,
 * so the shared INSTANCE serves every caller.
 */
package app.model;
import rx.functions.Func1;

final class StickerSourceMapper implements Func1 {
  public static final StickerSourceMapper INSTANCE = new StickerSourceMapper();

  public StickerSourceMapper() {}

  @Override
  public final Object call(Object stickerSource) {
    return Sticker2.access$10500((StickerSource) stickerSource);
  }
}
