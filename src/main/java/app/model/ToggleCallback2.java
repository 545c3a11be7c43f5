/*
 * Shared stateless callback that casts each value to a Boolean and passes it to
 * PushNotifier.setEnabled.
 */
package app.model;

final class ToggleCallback2 implements Action1 {
   public static final ToggleCallback2 instance = new ToggleCallback2();

   public ToggleCallback2() {}

   @Override
   public final void call(Object value) {
      PushNotifier.setEnabled((Boolean)value);
   }
}
