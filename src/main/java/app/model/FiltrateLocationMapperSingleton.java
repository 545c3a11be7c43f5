/*
 * Stateless Func1 mapping each Location to FiltrateFrag.canLocate's result; a value of another
 * type throws ClassCastException, and instance and INSTANCE name one object.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateLocationMapperSingleton implements Func1 {
   public static final FiltrateLocationMapperSingleton instance = new FiltrateLocationMapperSingleton();

   @Override
   public final Object call(Object value) {
      return FiltrateFrag.canLocate((Location)value);
   }

   public static final FiltrateLocationMapperSingleton INSTANCE = instance;
}
