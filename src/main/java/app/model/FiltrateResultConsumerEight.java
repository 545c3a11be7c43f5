/*
 * Action1 that casts each value to GeoPlace and passes it with the held FiltrateFrag to
 * onAddressResolved.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateResultConsumerEight implements Action1 {
   private final FiltrateFrag fragment;

   public FiltrateResultConsumerEight(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object value) {
      FiltrateFrag.onAddressResolved(this.fragment, (GeoPlace)value);
   }
}
