/*
 * Stateless Action1 whose shared instance casts each value to Throwable and passes it to
 * MusicItemView.logError.
 */
package app.model;

final class MusicErrorCallback implements Action1 {
  public static final MusicErrorCallback instance = new MusicErrorCallback();

  public MusicErrorCallback() {
  }

  @Override
  public final void call(Object o) {
    MusicItemView.logError((Throwable) o);
  }
}
