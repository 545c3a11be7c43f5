/*
 * Holds three Strings, name, key and value, and call returns MomentRepository.access$34700 of them
 * in constructor order. All three share one type, so the compiler cannot catch mixed-up arguments.
 */
package app.model;

import app.model.dWE;

final class NameKeyValueCallableY implements dWE {
   private final String name;

   private final String key;

   private final String value;

   public NameKeyValueCallableY(String name, String key, String value) {
      this.name = name;
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object call() {
      String name = this.name;
      String key = this.key;
      String value = this.value;
      return MomentRepository.access$34700(name, key, value);
   }
}
