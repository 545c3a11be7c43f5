/*
 * Error callback that keeps the key and the source Moment it was built for. call casts the
 * incoming value to Throwable and passes the repository, key, source and error to
 * MomentRepository.access$21200. Any other value type throws ClassCastException before the helper
 * runs.
 */
package app.model;

import app.model.dWB;

final class KeySourceErrorListener implements dWB {
   private final String key;

   private final Moment source;

   private final MomentRepository repository;

   public KeySourceErrorListener(MomentRepository repository, String key, Moment source) {
      this.repository = repository;
      this.key = key;
      this.source = source;
   }

   @Override
   public final void call(Object value) {
      MomentRepository repository = this.repository;
      String key = this.key;
      Moment source = this.source;
      Throwable error = (Throwable)value;
      MomentRepository.access$21200(repository, key, source, error);
   }
}
