package app.model;

/**
 * True when a Collection2's id equals targetId; targetId must be non-null.
 */
public final class IdEqualsFilter implements Func1 {
   private final String targetId;

   public IdEqualsFilter(String targetId) {
      this.targetId = targetId;
   }

   @Override
   public final Object call(Object value) {
      return this.targetId.equals(((Collection2) value).id);
   }
}
