/*
 * An Action1 bound to one activity; it casts the value to Throwable, failing with
 * ClassCastException otherwise, and passes both to PrivacyAndPremissonAct.onErrorH.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

public final class PrivacyActErrorCallbackH implements Action1 {
   private final PrivacyAndPremissonAct activity;

   public PrivacyActErrorCallbackH(PrivacyAndPremissonAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object error) {
      PrivacyAndPremissonAct.onErrorH(this.activity, (Throwable)error);
   }
}
