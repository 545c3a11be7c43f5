/*
 * Defers MomentRepository.access$32900(name, key) until call runs. Both arguments are Strings, so
 * swapping the constructor arguments would compile but change the call.
 */
package app.model;

import app.model.dWE;

final class NameKeyCallable implements dWE {
   private final String name;

   private final String key;

   public NameKeyCallable(String name, String key) {
      this.name = name;
      this.key = key;
   }

   @Override
   public final Object call() {
      String name = this.name;
      String key = this.key;
      return MomentRepository.access$32900(name, key);
   }
}
