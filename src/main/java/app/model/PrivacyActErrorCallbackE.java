/*
 * A stateless Action1 shared through INSTANCE; it casts each value to Throwable and hands it to
 * PrivacyAndPremissonAct.onError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

public final class PrivacyActErrorCallbackE implements Action1 {
   public static final PrivacyActErrorCallbackE INSTANCE = new PrivacyActErrorCallbackE();

   @Override
   public final void call(Object error) {
      PrivacyAndPremissonAct.onError((Throwable)error);
   }
}
