/*
 * Stateless shared Func1 that casts each item to Pair3 and returns
 * ConversationItemView.extractPairValue of it.
 */
package app.model;

final class ModelMapperC implements Func1 {
   public static final ModelMapperC INSTANCE = new ModelMapperC();

   public ModelMapperC() {
   }

   @Override
   public final Object call(Object item) {
      return ConversationItemView.extractPairValue((Pair3)item);
   }
}
