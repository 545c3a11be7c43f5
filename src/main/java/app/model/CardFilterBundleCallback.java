/*
 * An Action1 bound to one CardFilterAct that casts its payload to Bundle and hands both to
 * CardFilterAct.initLocationHelper.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterBundleCallback implements Action1 {
   private final CardFilterAct activity;

   public CardFilterBundleCallback(CardFilterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object payload) {
      CardFilterAct.initLocationHelper(this.activity, (Bundle)payload);
   }
}
