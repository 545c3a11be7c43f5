/*
 * Action1 that casts each emitted value to MusicContent and applies it through
 * MusicItemView.applyContent, together with the item view, media entry and list index fixed at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

final class MusicContentCallback implements Action1 {
  private final MusicItemView adapter;
  private final MediaDetail item;
  private final int index;

  public MusicContentCallback(MusicItemView adapter, MediaDetail item, int index) {
    this.adapter = adapter;
    this.item = item;
    this.index = index;
  }

  @Override
  public final void call(Object o) {
    MusicItemView.applyContent(adapter, item, index, (MusicContent) o);
  }
}
