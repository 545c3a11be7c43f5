/*
 * An Action1 bound to one CardFilterAct that casts its payload to EventType2 and hands both to
 * CardFilterAct.handleEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterTjCallback implements Action1 {
   private final CardFilterAct activity;

   public CardFilterTjCallback(CardFilterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object payload) {
      CardFilterAct.handleEvent(this.activity, (EventType2)payload);
   }
}
