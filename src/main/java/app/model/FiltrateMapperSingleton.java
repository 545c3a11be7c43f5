/*
 * Stateless Func1 mapping each DefaultHolder to FiltrateFrag.loadLocations' result; INSTANCE is
 * set from instance, so both name one object.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateMapperSingleton implements Func1 {
   public static final FiltrateMapperSingleton instance = new FiltrateMapperSingleton();
   public static final FiltrateMapperSingleton INSTANCE = instance;

   @Override
   public final Object call(Object value) {
      return FiltrateFrag.loadLocations((DefaultHolder)value);
   }
}
