/*
 * An Action1 bound to one CardFilterAct that casts its payload to UserProfile7 and hands both to
 * CardFilterAct.bindSearchState.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterUpdateCallback implements Action1 {
   private final CardFilterAct activity;

   public CardFilterUpdateCallback(CardFilterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object payload) {
      CardFilterAct.bindSearchState(this.activity, (UserProfile7)payload);
   }
}
