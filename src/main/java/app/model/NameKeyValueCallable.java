/*
 * Holds three Strings, name, key and value, and call returns MomentRepository.access$33900 of them
 * in constructor order. All three share one type, so the compiler cannot catch mixed-up arguments.
 */
package app.model;

import app.model.dWE;

final class NameKeyValueCallable implements dWE {
   private final String name;

   private final String key;

   private final String value;

   public NameKeyValueCallable(String name, String key, String value) {
      this.name = name;
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object call() {
      String name = this.name;
      String key = this.key;
      String value = this.value;
      return MomentRepository.access$33900(name, key, value);
   }
}
