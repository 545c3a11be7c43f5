/*
 * Action1 fixing a FiltrateFrag, a String key and a DoublePair at construction; each emitted
 * GeoPlace is passed with all three to onAddLocation.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateResultConsumerTwo implements Action1 {
   private final FiltrateFrag fragment;
   private final String key;
   private final DoublePair helper;

   public FiltrateResultConsumerTwo(FiltrateFrag fragment, String key, DoublePair helper) {
      this.fragment = fragment;
      this.key = key;
      this.helper = helper;
   }

   @Override
   public final void call(Object value) {
      FiltrateFrag.onAddLocation(this.fragment, this.key, this.helper, (GeoPlace)value);
   }
}
