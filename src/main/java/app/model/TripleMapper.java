/*
 * Stateless shared Func3 that casts its arguments and returns ConversationItemView.mergeProfiles
 * of the two UserProfile7 values and the ResultHolder.
 */
package app.model;

final class TripleMapper implements Func3 {
   public static final TripleMapper INSTANCE = new TripleMapper();

   public TripleMapper() {
   }

   @Override
   public final Object call(Object first, Object second, Object third) {
      return ConversationItemView.mergeProfiles((UserProfile7)first, (ResultHolder)second, (UserProfile7)third);
   }
}
