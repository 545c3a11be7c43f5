/*
 * Stateless shared Func1 that casts its input to Activity2 and returns
 * ConversationItemView.buildNotificationText of it.
 */
package app.model;

final class ModelMapperA implements Func1 {
   public static final ModelMapperA INSTANCE = new ModelMapperA();

   public ModelMapperA() {
   }

   @Override
   public final Object call(Object item) {
      return ConversationItemView.buildNotificationText((Activity2)item);
   }
}
