/*
 * Func1 that casts its input to MusicContent and returns MusicItemView.buildContentItem's result
 * for it, the captured item view and the captured media entry.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

final class MusicContentFunction implements Func1 {
  private final MusicItemView adapter;
  private final MediaDetail item;

  public MusicContentFunction(MusicItemView adapter, MediaDetail item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final Object call(Object o) {
    return MusicItemView.buildContentItem(adapter, item, (MusicContent) o);
  }
}
