/*
 * An Action1 bound to one CardFilterAct that casts its payload to GeoPlace and hands both to
 * CardFilterAct.onCityChanged.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterResultCallback implements Action1 {
   private final CardFilterAct activity;

   public CardFilterResultCallback(CardFilterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object payload) {
      CardFilterAct.onCityChanged(this.activity, (GeoPlace)payload);
   }
}
