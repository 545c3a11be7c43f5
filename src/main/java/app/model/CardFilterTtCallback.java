/*
 * A stateless Action1 shared through INSTANCE that casts its payload to DefaultHolder and passes
 * it to CardFilterAct.ensureHomeFlag.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterTtCallback implements Action1 {
   public static final CardFilterTtCallback INSTANCE = new CardFilterTtCallback();

   @Override
   public final void call(Object payload) {
      CardFilterAct.ensureHomeFlag((DefaultHolder)payload);
   }
}
