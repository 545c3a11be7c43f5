package app.model;

/**
 * True when a UserProfile7's id equals targetId; targetId must be non-null.
 */
public final class IdEqualsPredicate implements Func1 {
   private final String targetId;

   public IdEqualsPredicate(String targetId) {
      this.targetId = targetId;
   }

   @Override
   public final Object call(Object value) {
      return this.targetId.equals(((UserProfile7) value).id);
   }
}
