/*
 * Stateless shared Func1 that casts its input to UserLimits and returns
 * ConversationItemView.getUserLimitsInfo of it.
 */
package app.model;

final class ModelMapper3 implements Func1 {
   public static final ModelMapper3 INSTANCE = new ModelMapper3();

   public ModelMapper3() {
   }

   @Override
   public final Object call(Object item) {
      return ConversationItemView.getUserLimitsInfo((UserLimits)item);
   }
}
