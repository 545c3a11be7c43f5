/*
 * Defers DataSource.access$45000 on a name captured at construction until call runs, then returns
 * its result.
 */
package app.model;

import app.model.dWE;

final class NameCallable2 implements dWE {
   private final String name;

   public NameCallable2(String name) {
      this.name = name;
   }

   @Override
   public final Object call() {
      String name = this.name;
      return DataSource.access$45000(name);
   }
}
