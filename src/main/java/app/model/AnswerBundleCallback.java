/*
 * Forwards each value it is called with, cast to a Bundle, to GiftWithAnswerAct.initAct together
 * with the held activity.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.gift.GiftWithAnswerAct;

public final class AnswerBundleCallback implements Action1 {
   private final GiftWithAnswerAct activity;

   public AnswerBundleCallback(GiftWithAnswerAct activity) {
      this.activity = activity;
   }

   public final void call(Object bundle) {
      GiftWithAnswerAct.initAct(this.activity, (Bundle)bundle);
   }
}
