/*
 * Error callback bound to a repository and a key. call casts the received value to Throwable and
 * passes the repository, the key and the error to MomentRepository.access$33200. A non-Throwable
 * value throws ClassCastException.
 */
package app.model;

import app.model.dWB;

final class KeyErrorListener implements dWB {
   private final String key;

   private final MomentRepository repository;

   public KeyErrorListener(MomentRepository repository, String key) {
      this.repository = repository;
      this.key = key;
   }

   @Override
   public final void call(Object value) {
      MomentRepository repository = this.repository;
      String key = this.key;
      Throwable error = (Throwable)value;
      MomentRepository.access$33200(repository, key, error);
   }
}
