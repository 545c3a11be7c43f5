package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * An Action1 bound to one activity; each value is cast to UserProfile and passed with that
 * activity to PrivacyAndPremissonAct.onUserProfile, so other types throw ClassCastException.
 */
public final class PrivacyActObjectCallbackB implements Action1 {
   private final PrivacyAndPremissonAct activity;

   public PrivacyActObjectCallbackB(PrivacyAndPremissonAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object profile) {
      PrivacyAndPremissonAct.onUserProfile(this.activity, (UserProfile)profile);
   }
}
