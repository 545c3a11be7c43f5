/*
 * java.util.concurrent.Callable that binds a repository and a long timeout. call returns
 * MomentRepository.access$20000 of both. The timeout is passed through unchanged, with no range
 * check at this point.
 */
package app.model;

import java.util.concurrent.Callable;

final class TimeoutCallable implements Callable {
   private final long timeout;

   private final MomentRepository repository;

   public TimeoutCallable(MomentRepository repository, long timeout) {
      this.repository = repository;
      this.timeout = timeout;
   }

   @Override
   public final Object call() {
      MomentRepository repository = this.repository;
      long timeout = this.timeout;
      return MomentRepository.access$20000(repository, timeout);
   }
}
