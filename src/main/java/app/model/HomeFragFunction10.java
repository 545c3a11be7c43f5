package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWL;

/**
 * Holds a GeoLocation rather than the fragment and tests each ContactInfo with matchesLocation.
 */
public final class HomeFragFunction10 implements dWL {
   private final GeoLocation owner;

   public HomeFragFunction10(GeoLocation owner) {
      this.owner = owner;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      return HomeFrag.matchesLocation(this.owner, (ContactInfo)value);
   }
}
