/*
 * Filter predicate in onCardClick: passes only a non-null summary whose liker count is above zero.
 */
package app.model;
import rx.functions.Func1;

final class HasLikesFunction implements Func1 {
   public static final HasLikesFunction instance = new HasLikesFunction();

   public HasLikesFunction() {}

   @Override
   public final Object call(Object summary) {
      return PrivilegeCardLayout.hasLikers((LikeSummary) summary);
   }
}
