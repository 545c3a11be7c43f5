/*
 * Maps a SyncBundle through DataSource.access$45400 together with a boolean fixed at construction.
 * Input that is not a SyncBundle throws ClassCastException.
 */
package app.model;

import app.model.dWL;

final class EnabledRequestMapper implements dWL {
   private final boolean enabled;

   public EnabledRequestMapper(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      boolean enabled = this.enabled;
      SyncBundle bundle = (SyncBundle)value;
      return DataSource.access$45400(enabled, bundle);
   }
}
