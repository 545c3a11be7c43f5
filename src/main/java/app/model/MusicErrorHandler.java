/*
 * Stateless Action1 whose shared instance casts each value to Throwable and passes it to
 * MusicItemView.reportError.
 */
package app.model;

final class MusicErrorHandler implements Action1 {
  public static final MusicErrorHandler instance = new MusicErrorHandler();

  public MusicErrorHandler() {
  }

  @Override
  public final void call(Object o) {
    MusicItemView.reportError((Throwable) o);
  }
}
