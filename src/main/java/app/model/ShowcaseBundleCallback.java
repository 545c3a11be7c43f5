/*
 * Forwards each value it receives, cast to a Bundle, to GiftShowcaseAct.setupViews along with the
 * held activity.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class ShowcaseBundleCallback implements Action1 {
   private final GiftShowcaseAct activity;

   public ShowcaseBundleCallback(GiftShowcaseAct activity) {
      this.activity = activity;
   }

   public final void call(Object bundle) {
      GiftShowcaseAct.setupViews(this.activity, (Bundle)bundle);
   }
}
