/*
 * Holds an activity and a value list, and passes both with each DefaultHolder received to
 * NewProfileOptAct.showPendingDialog. The same list is therefore shared across calls.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

import java.util.List;

public final class ProfileOptTtConsumer implements Action1 {
   private final NewProfileOptAct activity;
   private final List values;

   public ProfileOptTtConsumer(NewProfileOptAct activity, List values) {
      this.activity = activity;
      this.values = values;
   }

   @Override
   public final void call(Object holder) {
      NewProfileOptAct.showPendingDialog(this.activity, this.values, (DefaultHolder)holder);
   }
}
