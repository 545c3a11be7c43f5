/*
 * Wraps another dWL: ˋᶥ casts its input to Moment and hands the stored delegate and the moment to
 * MomentRepository.access$21800.
 */
package app.model;

import app.model.dWL;

final class DelegateMapper implements dWL {
   private final dWL delegate;

   public DelegateMapper(dWL delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      dWL delegate = this.delegate;
      Moment moment = (Moment)value;
      return MomentRepository.access$21800(delegate, moment);
   }
}
