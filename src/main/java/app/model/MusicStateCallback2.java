/*
 * Action1 that casts each value to DefaultHolder and passes it to MusicItemView.handleLoaded.
 */
package app.model;

final class MusicStateCallback2 implements Action1 {
  private final MusicItemView adapter;

  public MusicStateCallback2(MusicItemView adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void call(Object o) {
    MusicItemView.handleLoaded(adapter, (DefaultHolder) o);
  }
}
