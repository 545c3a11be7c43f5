/*
 * Receives its String key as the input value rather than at construction. ˋᶥ calls
 * MomentRepository.access$46000 with the arguments in the order repository, flag, extraFlag, key.
 * The two booleans share a type, so constructor order must match.
 */
package app.model;

import app.model.dWL;

final class KeyFlagsMapper implements dWL {
   private final boolean flag;

   private final boolean extraFlag;

   private final MomentRepository repository;

   public KeyFlagsMapper(MomentRepository repository, boolean flag, boolean extraFlag) {
      this.repository = repository;
      this.flag = flag;
      this.extraFlag = extraFlag;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      boolean flag = this.flag;
      boolean extraFlag = this.extraFlag;
      String key = (String)value;
      return MomentRepository.access$46000(this.repository, flag, extraFlag, key);
   }
}
