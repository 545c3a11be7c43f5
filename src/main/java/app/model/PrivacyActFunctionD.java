/*
 * A stateless Func1 shared through INSTANCE; it casts its input to Unit and returns whatever
 * PrivacyAndPremissonAct.mapUnit produces from it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

public final class PrivacyActFunctionD implements Func1 {
   public static final PrivacyActFunctionD INSTANCE = new PrivacyActFunctionD();

   @Override
   public final Object call(Object value) {
      return PrivacyAndPremissonAct.mapUnit((Unit)value);
   }
}
