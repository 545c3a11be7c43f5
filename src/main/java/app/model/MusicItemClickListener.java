/*
 * Click listener that passes the clicked view, together with the captured MusicItemView, to the
 * static MusicItemView.handleClick.
 */
package app.model;

import android.view.View;

final class MusicItemClickListener implements View.OnClickListener {
  private final MusicItemView adapter;

  public MusicItemClickListener(MusicItemView adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    MusicItemView.handleClick(adapter, view);
  }
}
