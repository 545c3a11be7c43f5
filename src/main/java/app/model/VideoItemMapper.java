package app.model;

/**
 * A local video of the picker's videos tab, as a picker item.
 */
public final class VideoItemMapper implements Fn {

  public static final VideoItemMapper INSTANCE = new VideoItemMapper();
  public static final VideoItemMapper instance = INSTANCE;

  @Override
  public Object call(final Object media) {
    return (Media) media;
  }
}
