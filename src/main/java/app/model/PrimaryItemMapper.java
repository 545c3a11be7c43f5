package app.model;

/**
 * A local image of the picker's images tab, as a picker item.
 */
public final class PrimaryItemMapper implements Fn {

  public static final PrimaryItemMapper INSTANCE = new PrimaryItemMapper();
  public static final PrimaryItemMapper instance = INSTANCE;

  @Override
  public Object call(final Object media) {
    return (Media) media;
  }
}
