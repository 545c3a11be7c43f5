/*
 * Captures a name and a flag. call passes them, name first, to DataSource.access$45300 and returns
 * what that helper yields.
 */
package app.model;

import app.model.dWE;

final class NameFlagCallable implements dWE {
   private final boolean flag;

   private final String name;

   public NameFlagCallable(String name, boolean flag) {
      this.name = name;
      this.flag = flag;
   }

   @Override
   public final Object call() {
      String name = this.name;
      boolean flag = this.flag;
      return DataSource.access$45300(name, flag);
   }
}
