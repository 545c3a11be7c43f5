/*
 * Action1 fixing a FiltrateFrag, a ContactInfo and a UserCardView2 at construction; each emitted
 * GeoPlace is passed with all three to onLocationPicked, so one instance serves one item.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateResultConsumerOne implements Action1 {
   private final FiltrateFrag fragment;
   private final ContactInfo item;
   private final UserCardView2 options;

   public FiltrateResultConsumerOne(FiltrateFrag fragment, ContactInfo item, UserCardView2 options) {
      this.fragment = fragment;
      this.item = item;
      this.options = options;
   }

   @Override
   public final void call(Object value) {
      FiltrateFrag.onLocationPicked(this.fragment, this.item, this.options, (GeoPlace)value);
   }
}
