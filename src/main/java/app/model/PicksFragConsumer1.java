/*
 * Package-private callback that casts each value to int[] and feeds it to
 * CircularProgressView.applySteps for the captured CircularProgressView.
 */
package app.model;

import app.model.dWB;

final class PicksFragConsumer1 implements dWB {
   private final CircularProgressView owner;

   public PicksFragConsumer1(CircularProgressView owner) {
      this.owner = owner;
   }

   @Override
   public final void call(Object value) {
      CircularProgressView.applySteps(this.owner, (int[])value);
   }
}
