/*
 * Shared stateless callback that casts each value to a List and passes it to
 * PushNotifier.setItems.
 */
package app.model;

import java.util.List;

final class ListCallback6 implements Action1 {
   public static final ListCallback6 instance = new ListCallback6();

   public ListCallback6() {}

   @Override
   public final void call(Object value) {
      PushNotifier.setItems((List)value);
   }
}
