/*
 * Captures a boolean and a key at construction. Nothing runs until call, which passes both
 * unchanged to MomentRepository.access$29100 and returns its result.
 */
package app.model;

import app.model.dWE;

final class EnabledKeyCallableD implements dWE {
   private final boolean enabled;

   private final String key;

   public EnabledKeyCallableD(boolean enabled, String key) {
      this.enabled = enabled;
      this.key = key;
   }

   @Override
   public final Object call() {
      boolean enabled = this.enabled;
      String key = this.key;
      return MomentRepository.access$29100(enabled, key);
   }
}
