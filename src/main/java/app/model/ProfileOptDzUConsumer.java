/*
 * Casts each value to ResultHolder and hands it, with the activity bound at construction, to
 * NewProfileOptAct.onUserListResult.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class ProfileOptDzUConsumer implements Action1 {
   private final NewProfileOptAct activity;

   public ProfileOptDzUConsumer(NewProfileOptAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object result) {
      NewProfileOptAct.onUserListResult(this.activity, (ResultHolder)result);
   }
}
