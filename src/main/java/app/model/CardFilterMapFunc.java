/*
 * A stateless Func1 shared through INSTANCE that maps a UserProfile7 payload to
 * CardFilterAct.getLocation's result.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterMapFunc implements Func1 {
   public static final CardFilterMapFunc INSTANCE = new CardFilterMapFunc();

   @Override
   public final Object call(Object payload) {
      return CardFilterAct.getLocation((UserProfile7)payload);
   }
}
