/*
 * Click listener that passes the click to MusicCategoryTab.onTabClicked with the tab and callback
 * captured at construction, so the callback receives that tab's categoryKey.
 */
package app.model;

import android.view.View;

final class MusicCategoryClickListener implements View.OnClickListener {
  private final MusicCategoryTab view;
  private final Action1 callback;

  public MusicCategoryClickListener(MusicCategoryTab view, Action1 callback) {
    this.view = view;
    this.callback = callback;
  }

  @Override
  public final void onClick(View view) {
    MusicCategoryTab.onTabClicked(this.view, this.callback, view);
  }
}
