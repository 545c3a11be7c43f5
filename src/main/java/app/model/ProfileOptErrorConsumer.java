/*
 * Shared stateless consumer that passes each value, cast to Throwable, to the static
 * NewProfileOptAct.logError without any activity.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class ProfileOptErrorConsumer implements Action1 {
   public static final ProfileOptErrorConsumer instance = new ProfileOptErrorConsumer();

   @Override
   public final void call(Object error) {
      NewProfileOptAct.logError((Throwable)error);
   }
}
