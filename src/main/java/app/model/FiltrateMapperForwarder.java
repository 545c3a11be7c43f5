/*
 * Func1 holding a DoublePair; each ContactInfo value is mapped to FiltrateFrag.matchesLocation
 * called with that pair.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateMapperForwarder implements Func1 {
   private final DoublePair helper;

   public FiltrateMapperForwarder(DoublePair helper) {
      this.helper = helper;
   }

   @Override
   public final Object call(Object value) {
      return FiltrateFrag.matchesLocation(this.helper, (ContactInfo)value);
   }
}
