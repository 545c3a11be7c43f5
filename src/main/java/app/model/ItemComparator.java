/*
 * Orders ModuleInfo values by delegating to access$11500; the shared INSTANCE holds no state, so
 * one comparator can serve every sort.
 */
package app.model;

import java.util.Comparator;

final class ItemComparator implements Comparator {
   public static final ItemComparator INSTANCE = new ItemComparator();

   public ItemComparator() {
   }

   @Override
   public int compare(final Object first, final Object second) {
      return CameraMediaManager.access$11500((ModuleInfo)first, (ModuleInfo)second);
   }
}
