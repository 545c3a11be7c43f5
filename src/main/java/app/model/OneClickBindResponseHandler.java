package app.model;

import com.p1.mobile.putong.ui.account.OneClickBindPhoneAct;

/**
 * Forwards each DefaultHolder (the award after a bind) to onConfirmed; OneClickBindResultHandler feeds onTokenResult
 * instead.
 */
public final class OneClickBindResponseHandler implements Action1 {
   private final OneClickBindPhoneAct activity;

   public OneClickBindResponseHandler(OneClickBindPhoneAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      OneClickBindPhoneAct.onConfirmed(this.activity, (DefaultHolder)value);
   }
}
