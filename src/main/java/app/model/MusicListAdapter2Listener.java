/*
 * Item action listener for MusicListAdapter2: selecting an item stops audio and moves the
 * selection to that index, and a content result is passed on only while its index is still
 * selected.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicListAct;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

public final class MusicListAdapter2Listener implements MusicItemView.ItemActionListener {
  final MusicListAdapter2 adapter;
  final Action1 contentCallback;

  public MusicListAdapter2Listener(MusicListAdapter2 adapter, Action1 contentCallback) {
    this.adapter = adapter;
    this.contentCallback = contentCallback;
  }

  @Override
  public final void onItemSelected(MediaDetail audio, int index) {
    MusicListAct.stopAudio();
    // Cleared before the index check, so reselecting the same index also drops the id.
    this.adapter.selectedId = null;
    if (this.adapter.updateSelection(index)) {
      return;
    }
    this.adapter.selectedIndex = index;
  }

  @Override
  public final boolean onContentResult(MusicContent applyResult, int index) {
    // A result for an index that is no longer selected is dropped, and false is returned.
    boolean selected = this.adapter.selectedIndex == index;
    if (selected) {
      this.adapter.selectedId = applyResult.id;
      this.contentCallback.call(applyResult);
    }
    return selected;
  }
}
