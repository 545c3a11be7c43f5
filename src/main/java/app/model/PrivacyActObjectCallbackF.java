package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * Casts each event to EventType2 and passes it with the activity to onActivityEvent.
 */
public final class PrivacyActObjectCallbackF implements Action1 {
   private final PrivacyAndPremissonAct activity;

   public PrivacyActObjectCallbackF(PrivacyAndPremissonAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object event) {
      PrivacyAndPremissonAct.onActivityEvent(this.activity, (EventType2)event);
   }
}
