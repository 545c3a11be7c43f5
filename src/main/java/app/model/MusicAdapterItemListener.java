/*
 * Music item click listener that ignores the index and hands the clicked MusicContent to the
 * owning adapter's onItemSelected action.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

final class MusicAdapterItemListener implements MusicItemView.OnMusicClickListener {
  private final MusicListAdapter2 adapter;

  public MusicAdapterItemListener(MusicListAdapter2 adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(MusicContent content, int index) {
    // onItemSelected is called without a null check, so it must be set before any click arrives.
    this.adapter.onItemSelected.call(content);
  }
}
