/*
 * Opens the list screen for a poi card and ignores rapid repeat clicks. The pager position is
 * mapped to a poi index only at click time, and the fragment's enterTime is stamped before the
 * activity starts for result with request code 1.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

final class PoiClickListener implements View.OnClickListener {
  private final PlacesPagerAdapter adapter;
  private final Act activity;
  private final Estate estate;
  private final int position;

  @Override
  public final void onClick(View view) {
    if (!ViewUtils.isFastClick()) {
      this.adapter.fragment.enterTime = TimeUtils.now();
      int realPosition = this.adapter.toRealPosition(this.position);
      this.adapter.fragment.startActivityForResult(PlacesListInPoiAct.newIntent(this.activity, this.estate.id, this.adapter.sourceType, realPosition), 1);
    }
  }

  public PoiClickListener(PlacesPagerAdapter adapter, Act activity, Estate estate, int position) {
    this.adapter = adapter;
    this.activity = activity;
    this.estate = estate;
    this.position = position;
  }
}
