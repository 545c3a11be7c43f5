/*
 * An Action1 bound to one activity; each value is cast to Unit and passed with that activity to
 * PrivacyAndPremissonAct.onUnit, so other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

public final class PrivacyActObjectCallbackJ implements Action1 {
   private final PrivacyAndPremissonAct activity;

   public PrivacyActObjectCallbackJ(PrivacyAndPremissonAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PrivacyAndPremissonAct.onUnit(this.activity, (Unit)value);
   }
}
