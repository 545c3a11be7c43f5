/*
 * Defers MomentRepository.access$35300 on a name captured at construction until call runs, then
 * returns its result.
 */
package app.model;

import app.model.dWE;

final class NameCallableX implements dWE {
   private final String name;

   public NameCallableX(String name) {
      this.name = name;
   }

   @Override
   public final Object call() {
      String name = this.name;
      return MomentRepository.access$35300(name);
   }
}
