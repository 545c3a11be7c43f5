/*
 * Stateless shared Func1 that casts each item to UserLimits and returns
 * ConversationItemView.computeLimits of it.
 */
package app.model;

final class ModelMapperD implements Func1 {
   public static final ModelMapperD INSTANCE = new ModelMapperD();

   public ModelMapperD() {
   }

   @Override
   public final Object call(Object item) {
      return ConversationItemView.computeLimits((UserLimits)item);
   }
}
