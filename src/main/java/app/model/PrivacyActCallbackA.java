/*
 * Adapts the activity to VoidCallback2: each call() passes the activity given at construction to
 * the static PrivacyAndPremissonAct.onComplete.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

public final class PrivacyActCallbackA implements VoidCallback2 {
   private final PrivacyAndPremissonAct activity;

   public PrivacyActCallbackA(PrivacyAndPremissonAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call() {
      PrivacyAndPremissonAct.onComplete(this.activity);
   }
}
