/*
 * A stateless mapping that hands each List to access$10800 and returns its result, so INSTANCE can
 * be shared.
 */
package app.model;

import java.util.List;

final class ListMapTransformer implements Func1 {
   public static final ListMapTransformer INSTANCE = new ListMapTransformer();

   public ListMapTransformer() {
   }

   @Override
   public Object call(final Object list) {
      return CameraMediaManager.access$10800((List)list);
   }
}
