/*
 * Shared stateless callback that casts each value to a Boolean and passes it to
 * PushNotifier.setVisible.
 */
package app.model;

final class BooleanCallback2 implements Action1 {
   public static final BooleanCallback2 instance = new BooleanCallback2();

   public BooleanCallback2() {}

   @Override
   public final void call(Object value) {
      PushNotifier.setVisible((Boolean)value);
   }
}
