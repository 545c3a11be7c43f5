/*
 * Captures a boolean and a key. When call runs, it routes them, boolean first, to
 * MomentRepository.access$46300 and returns its result.
 */
package app.model;

import app.model.dWE;

final class KeyEnabledCallable implements dWE {
   private final boolean enabled;

   private final String key;

   public KeyEnabledCallable(boolean enabled, String key) {
      this.enabled = enabled;
      this.key = key;
   }

   @Override
   public final Object call() {
      boolean enabled = this.enabled;
      String key = this.key;
      return MomentRepository.access$46300(enabled, key);
   }
}
