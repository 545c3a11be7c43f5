/*
 * Casts each value to RateLimit and passes it with the bound activity to
 * NewProfileOptAct.checkLikeLimit. Nothing is returned.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class ProfileOptAgWConsumer implements Action1 {
   private final NewProfileOptAct activity;

   public ProfileOptAgWConsumer(NewProfileOptAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object limit) {
      NewProfileOptAct.checkLikeLimit(this.activity, (RateLimit)limit);
   }
}
