/*
 * Casts each value to Throwable and passes it, with the activity captured at construction, to
 * NewProfileOptAct.onPendingError. Unlike logError, this handler is tied to an activity.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class ProfileOptThrowableConsumer implements Action1 {
   private final NewProfileOptAct activity;

   public ProfileOptThrowableConsumer(NewProfileOptAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object error) {
      NewProfileOptAct.onPendingError(this.activity, (Throwable)error);
   }
}
