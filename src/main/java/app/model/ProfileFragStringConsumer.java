/*
 * Wraps another Action1: each value, cast to String, goes with that delegate to
 * NewProfileFrag.invokeStringCallback rather than straight to the delegate.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragStringConsumer implements Action1 {
   private final Action1 delegate;

   public ProfileFragStringConsumer(Action1 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void call(Object text) {
      NewProfileFrag.invokeStringCallback(this.delegate, (String)text);
   }
}
