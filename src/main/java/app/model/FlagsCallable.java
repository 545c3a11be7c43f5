/*
 * Captures a repository and two booleans, and call hands them in constructor order to
 * MomentRepository.access$14700. Both flags are boolean, so swapping them at a call site would
 * still compile while changing the result.
 */
package app.model;

import app.model.dWE;

final class FlagsCallable implements dWE {
   private final boolean flag;

   private final boolean extraFlag;

   private final MomentRepository repository;

   public FlagsCallable(MomentRepository repository, boolean flag, boolean extraFlag) {
      this.repository = repository;
      this.flag = flag;
      this.extraFlag = extraFlag;
   }

   @Override
   public final Object call() {
      MomentRepository repository = this.repository;
      boolean flag = this.flag;
      boolean extraFlag = this.extraFlag;
      return MomentRepository.access$14700(repository, flag, extraFlag);
   }
}
