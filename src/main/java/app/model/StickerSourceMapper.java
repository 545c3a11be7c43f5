package app.model;

/**
 * Holds no state. An argument that is not a StickerSource throws ClassCastException.
 */
final class StickerSourceMapper implements ValueMapper {
  public static final StickerSourceMapper INSTANCE = new StickerSourceMapper();

  public StickerSourceMapper() {}

  @Override
  public final Object call(Object stickerSource) {
    return Sticker2.access$10500((StickerSource) stickerSource);
  }
}
