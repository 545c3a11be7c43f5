/*
 * Defers MomentRepository.access$23300 on a name captured at construction until call runs, then
 * returns its result.
 */
package app.model;

import app.model.dWE;

final class NameCallableL implements dWE {
   private final String name;

   public NameCallableL(String name) {
      this.name = name;
   }

   @Override
   public final Object call() {
      String name = this.name;
      return MomentRepository.access$23300(name);
   }
}
