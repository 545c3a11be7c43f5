package com.p1.mobile.android.app;

import rx.functions.Action0;

/**
 * Runs when the subscriber of a BindingOnSubscribe unsubscribes: drops the source and the
 * lifecycle subscriptions of that binding.
 */
final class UnsubscribeAction implements Action0 {
   private final BindingOnSubscribe binding;

   UnsubscribeAction(BindingOnSubscribe binding) {
      this.binding = binding;
   }

   @Override
   public final void call() {
      BindingOnSubscribe.unsubscribeAll(this.binding);
   }
}
