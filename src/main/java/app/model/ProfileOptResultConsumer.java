/*
 * Captures an activity, two booleans and a UserProfile7 at construction. For each
 * ConversationState received, it calls NewProfileOptAct.onMatchResult with those four values
 * followed by the state.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class ProfileOptResultConsumer implements Action1 {
   private final NewProfileOptAct activity;
   private final boolean flag;
   private final UserProfile7 model;
   private final boolean enabled;

   public ProfileOptResultConsumer(NewProfileOptAct activity, boolean flag, UserProfile7 model, boolean enabled) {
      this.activity = activity;
      this.flag = flag;
      this.model = model;
      this.enabled = enabled;
   }

   @Override
   public final void call(Object state) {
      // flag and enabled are both boolean, so the compiler would not catch a swap. Their order
      // here must match onMatchResult's parameters.
      NewProfileOptAct.onMatchResult(this.activity, this.flag, this.model, this.enabled, (ConversationState)state);
   }
}
