package app.model;

/**
 * A failed load of the external albums: it is logged and handed on to the repository's albums, so
 * the picker watching them shows the failure.
 */
public final class AlbumsLoadCallback implements Action1 {

  private final MediaRepository repository;

  public AlbumsLoadCallback(final MediaRepository repository) {
    this.repository = repository;
  }

  @Override
  public void call(final Object error) {
    MediaRepository.logError((Throwable) error);
    repository.albumsSubject.onError((Throwable) error);
  }
}
