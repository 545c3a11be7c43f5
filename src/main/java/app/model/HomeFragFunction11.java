package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWL;

/**
 * Holds a GeoLocation rather than the fragment and tests each ContactInfo with isSameLocation.
 */
public final class HomeFragFunction11 implements dWL {
   private final GeoLocation owner;

   public HomeFragFunction11(GeoLocation owner) {
      this.owner = owner;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      return HomeFrag.isSameLocation(this.owner, (ContactInfo)value);
   }
}
