/*
 * Defers MomentRepository.access$20100 on a repository and a source Moment captured at
 * construction until call runs, then returns its result. Each call repeats the helper with the
 * same pair.
 */
package app.model;

import app.model.dWE;

final class SourceCallable3 implements dWE {
   private final MomentRepository repository;

   private final Moment source;

   public SourceCallable3(MomentRepository repository, Moment source) {
      this.repository = repository;
      this.source = source;
   }

   @Override
   public final Object call() {
      MomentRepository repository = this.repository;
      Moment source = this.source;
      return MomentRepository.access$20100(repository, source);
   }
}
