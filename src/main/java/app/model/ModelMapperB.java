/*
 * Stateless shared Func1 that casts each item to Pair3 and returns
 * ConversationItemView.extractPairKey of it.
 */
package app.model;

final class ModelMapperB implements Func1 {
   public static final ModelMapperB INSTANCE = new ModelMapperB();

   public ModelMapperB() {
   }

   @Override
   public final Object call(Object item) {
      return ConversationItemView.extractPairKey((Pair3)item);
   }
}
