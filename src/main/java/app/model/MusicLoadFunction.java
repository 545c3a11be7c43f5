/*
 * Func1 that casts its input to MusicContent and returns MusicItemView.findMatchingContent's
 * result for it and the captured media entry.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

final class MusicLoadFunction implements Func1 {
  private final MediaDetail item;

  public MusicLoadFunction(MediaDetail item) {
    this.item = item;
  }

  @Override
  public final Object call(Object o) {
    return MusicItemView.findMatchingContent(item, (MusicContent) o);
  }
}
