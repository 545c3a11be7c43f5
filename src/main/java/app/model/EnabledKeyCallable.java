/*
 * Captures a boolean and a key at construction. Nothing runs until call, which passes both
 * unchanged to DataSource.access$42100 and returns its result.
 */
package app.model;

import app.model.dWE;

final class EnabledKeyCallable implements dWE {
   private final boolean enabled;

   private final String key;

   public EnabledKeyCallable(boolean enabled, String key) {
      this.enabled = enabled;
      this.key = key;
   }

   @Override
   public final Object call() {
      boolean enabled = this.enabled;
      String key = this.key;
      return DataSource.access$42100(enabled, key);
   }
}
