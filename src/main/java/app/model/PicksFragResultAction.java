/*
 * Callback that receives a resolved place, casts it to GeoPlace and passes it, together with the
 * stored pair of doubles, to the fragment's city-resolved handler.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksFragResultAction implements Action1 {
  private final PicksFrag picksFrag;

  private final DoublePair pickData;

  public PicksFragResultAction(final PicksFrag picksFrag, final DoublePair pickData) {
    this.picksFrag = picksFrag;
    this.pickData = pickData;
  }

  @Override
  public final void call(final Object arg) {
    PicksFrag.onCityResolved(this.picksFrag, this.pickData, (GeoPlace) arg);
  }
}
