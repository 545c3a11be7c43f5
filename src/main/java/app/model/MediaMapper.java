package app.model;

/**
 * Holds no state. An argument that is not a Media throws ClassCastException.
 */
final class MediaMapper implements Func1 {
  public static final MediaMapper INSTANCE = new MediaMapper();

  public MediaMapper() {}

  @Override
  public final Object call(Object media) {
    return UserProfile7.access$12900((Media) media);
  }

  /**
   * The upload helper's mapper, the same in form: it passes each Media to access$10500.
   */
  static final class Upload implements Func1 {
    public static final Upload INSTANCE = new Upload();

    public Upload() {
    }

    @Override
    public final Object call(Object obj) {
      return UploadHelper.access$10500((Media) obj);
    }
  }
}
