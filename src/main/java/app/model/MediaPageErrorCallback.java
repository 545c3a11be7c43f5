package app.model;

/**
 * A failed next page of an external folder's media.
 */
public final class MediaPageErrorCallback implements Action1 {
  public static final MediaPageErrorCallback INSTANCE = new MediaPageErrorCallback();

  @Override
  public void call(final Object error) {
    MediaRepository.logError((Throwable) error);
  }
}
