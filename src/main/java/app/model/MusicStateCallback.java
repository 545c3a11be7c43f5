/*
 * Action1 that casts each value to DefaultHolder and passes it to MusicItemView.handleStateChange.
 */
package app.model;

final class MusicStateCallback implements Action1 {
  private final MusicItemView adapter;

  public MusicStateCallback(MusicItemView adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void call(Object o) {
    MusicItemView.handleStateChange(adapter, (DefaultHolder) o);
  }
}
