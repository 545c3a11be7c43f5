/*
 * A stateless Func1 shared through INSTANCE that maps a DefaultHolder payload to
 * CardFilterAct.createFilterStream's result.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterTtMapFunc implements Func1 {
   public static final CardFilterTtMapFunc INSTANCE = new CardFilterTtMapFunc();

   @Override
   public final Object call(Object payload) {
      return CardFilterAct.createFilterStream((DefaultHolder)payload);
   }
}
