/*
 * A stateless Action1 shared through INSTANCE that casts its payload to Throwable and passes it to
 * CardFilterAct.logError.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterErrorCallback implements Action1 {
   public static final CardFilterErrorCallback INSTANCE = new CardFilterErrorCallback();

   @Override
   public final void call(Object payload) {
      CardFilterAct.logError((Throwable)payload);
   }
}
