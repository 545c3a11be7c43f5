/*
 * Action1 that casts each value to GeoPlace and passes it with the held FiltrateFrag to
 * onCityResolved.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateResultConsumerFive implements Action1 {
   private final FiltrateFrag fragment;

   public FiltrateResultConsumerFive(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object value) {
      FiltrateFrag.onCityResolved(this.fragment, (GeoPlace)value);
   }
}
