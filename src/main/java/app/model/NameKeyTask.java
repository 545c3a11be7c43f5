/*
 * Deferred call: when invoked, passes the name and key captured at construction, in that order, to
 * StorageKey.access$20100 and returns what it yields.
 */
package app.model;

final class NameKeyTask implements ResultCallable4 {
   private final String name;
   private final String key;

   public NameKeyTask(String name, String key) {
      this.name = name;
      this.key = key;
   }

   @Override
   public final Object call() {
      return StorageKey.access$20100(this.name, this.key);
   }
}
