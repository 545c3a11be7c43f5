package app.model;

/**
 * Holds no state. An argument that is not a Media throws ClassCastException.
 */
final class MediaMapper implements ValueMapper {
  public static final MediaMapper INSTANCE = new MediaMapper();

  public MediaMapper() {}

  @Override
  public final Object call(Object media) {
    return UserProfile7.access$12900((Media) media);
  }
}
