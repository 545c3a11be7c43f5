/*
 * Action1 that casts each value to GeoPlace and passes it with the held FiltrateFrag to
 * onCityChosen.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateResultConsumerSeven implements Action1 {
   private final FiltrateFrag fragment;

   public FiltrateResultConsumerSeven(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object value) {
      FiltrateFrag.onCityChosen(this.fragment, (GeoPlace)value);
   }
}
