/*
 * Captures a name, a key and a flag, and call returns MomentRepository.access$31800 of them in
 * that order. It is built without any MomentRepository instance.
 */
package app.model;

import app.model.dWE;

final class NameKeyFlagCallable implements dWE {
   private final String name;

   private final String key;

   private final boolean flag;

   public NameKeyFlagCallable(String name, String key, boolean flag) {
      this.name = name;
      this.key = key;
      this.flag = flag;
   }

   @Override
   public final Object call() {
      String name = this.name;
      String key = this.key;
      boolean flag = this.flag;
      return MomentRepository.access$31800(name, key, flag);
   }
}
