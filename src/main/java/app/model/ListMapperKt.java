/*
 * Shared stateless Func1 that maps each List it receives through the static JsBridge.convertList.
 */
package app.model;

import java.util.List;

final class ListMapperKt implements Func1 {
   public static final ListMapperKt INSTANCE = new ListMapperKt();

   public ListMapperKt() {
   }

   @Override
   public final Object call(Object list) {
      return JsBridge.convertList((List) list);
   }
}
