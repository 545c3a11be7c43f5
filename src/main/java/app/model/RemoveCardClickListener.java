/*
 * Handles a tap on a card's removal popup: the popup closes, the adapter drops or defers the card
 * right away, the server removal runs in the background with failures only logged, and an
 * analytics event records the poi id.
 */
package app.model;

import android.view.View;
import android.widget.PopupWindow;

final class RemoveCardClickListener implements View.OnClickListener {
  private final PlacesPagerAdapter adapter;
  private final PopupWindow popup;
  private final Estate estate;

  @Override
  public final void onClick(View view) {
    this.popup.dismiss();
    this.adapter.removePoi(this.estate);
    PutongApp.userSession.placesService.removeWentPoi(this.estate.id).subscribe(NoOpAction11.INSTANCE, ErrorLogAction6.INSTANCE);
    PutongApp.tracker.track(true, "places.went_card_menu_no.click", false, new Object[]{"poi", this.estate.id});
  }

  public RemoveCardClickListener(PlacesPagerAdapter adapter, PopupWindow popup, Estate estate) {
    this.adapter = adapter;
    this.popup = popup;
    this.estate = estate;
  }
}
