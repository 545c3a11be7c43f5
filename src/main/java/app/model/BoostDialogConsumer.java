/*
 * Shared callback that takes a Boolean and hands it to TaskItemView.ignoreResult, which discards
 * it.
 */
package app.model;

final class BoostDialogConsumer implements ValueConsumer {
   public static final BoostDialogConsumer instance = new BoostDialogConsumer();

   public BoostDialogConsumer() {
   }

   @Override
   public void call(Object value) {
      TaskItemView.ignoreResult((Boolean)value);
   }
}
