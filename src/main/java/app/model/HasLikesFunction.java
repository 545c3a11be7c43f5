package app.model;

/**
 * Filter predicate: true only for a summary with at least one liker.
 */
final class HasLikesFunction implements Mapper {
   public static final HasLikesFunction instance = new HasLikesFunction();

   public HasLikesFunction() {}

   @Override
   public final Object call(Object summary) {
      return PrivilegeCardLayout.hasLikers((LikeSummary) summary);
   }
}
