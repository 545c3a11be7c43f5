/*
 * Stateless ResultCallable4 whose every call returns FiltrateFrag.loadFilterSource(); instance and
 * INSTANCE name one shared object.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateSupplierSingleton implements ResultCallable4 {
   public static final FiltrateSupplierSingleton instance = new FiltrateSupplierSingleton();
   public static final FiltrateSupplierSingleton INSTANCE = instance;

   @Override
   public final Object call() {
      return FiltrateFrag.loadFilterSource();
   }
}
