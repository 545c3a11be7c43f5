/*
 * A stateless Action1 shared through INSTANCE that casts its payload to Throwable and passes it to
 * CardFilterAct.showError.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterFailCallback implements Action1 {
   public static final CardFilterFailCallback INSTANCE = new CardFilterFailCallback();

   @Override
   public final void call(Object payload) {
      CardFilterAct.showError((Throwable)payload);
   }
}
