/*
 * An Action1 bound to one CardFilterAct that casts its payload to ContactInfo and hands both to
 * CardFilterAct.updateLocationText.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterDataCallback implements Action1 {
   private final CardFilterAct activity;

   public CardFilterDataCallback(CardFilterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object payload) {
      CardFilterAct.updateLocationText(this.activity, (ContactInfo)payload);
   }
}
