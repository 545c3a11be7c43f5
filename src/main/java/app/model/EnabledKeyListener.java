/*
 * Callback that receives a DefaultHolder. call casts the value and forwards it, after the captured
 * boolean and key, to MomentRepository.access$32100, and returns nothing.
 */
package app.model;

import app.model.dWB;

final class EnabledKeyListener implements dWB {
   private final boolean enabled;

   private final String key;

   public EnabledKeyListener(boolean enabled, String key) {
      this.enabled = enabled;
      this.key = key;
   }

   @Override
   public final void call(Object value) {
      boolean enabled = this.enabled;
      String key = this.key;
      DefaultHolder holder = (DefaultHolder)value;
      MomentRepository.access$32100(enabled, key, holder);
   }
}
