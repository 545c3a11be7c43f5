/*
 * java.util.concurrent.Callable that defers MomentRepository.access$45700(repository, flag) until
 * call runs. The work therefore happens on whichever thread or executor invokes it.
 */
package app.model;

import java.util.concurrent.Callable;

final class FlagCallable2 implements Callable {
   private final boolean flag;

   private final MomentRepository repository;

   public FlagCallable2(MomentRepository repository, boolean flag) {
      this.repository = repository;
      this.flag = flag;
   }

   @Override
   public final Object call() {
      MomentRepository repository = this.repository;
      boolean flag = this.flag;
      return MomentRepository.access$45700(repository, flag);
   }
}
