package app.model;

/**
 * Keeps each item of a folder as a plain Media.
 */
public final class PickerBaseItemMapper implements Func1 {

  public static final PickerBaseItemMapper INSTANCE = new PickerBaseItemMapper();

  @Override
  public Object call(final Object media) {
    return (Media) media;
  }
}
