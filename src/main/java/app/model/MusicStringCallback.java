/*
 * Action1 that casts each value to String and passes it to MusicItemView.applyKeyword.
 */
package app.model;

final class MusicStringCallback implements Action1 {
  private final MusicItemView adapter;

  public MusicStringCallback(MusicItemView adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void call(Object o) {
    MusicItemView.applyKeyword(adapter, (String) o);
  }
}
