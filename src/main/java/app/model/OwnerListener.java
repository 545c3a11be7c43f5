/*
 * Callback that casts each received value to UserProfile7 and passes it, with the bound
 * DataSource, to DataSource.access$17400.
 */
package app.model;

import app.model.dWB;

final class OwnerListener implements dWB {
   private final DataSource dataSource;

   public OwnerListener(DataSource dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final void call(Object value) {
      UserProfile7 profile = (UserProfile7)value;
      DataSource.access$17400(this.dataSource, profile);
   }
}
