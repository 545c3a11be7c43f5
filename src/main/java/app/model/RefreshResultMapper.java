package app.model;

/**
 * Each detected privilege change is announced for this purchase type and passed on; see
 * access$22300.
 */
final class RefreshResultMapper implements Func1 {
   private final PickCardFactory.PurchaseType type;
   private final Object data;

   public RefreshResultMapper(PickCardFactory.PurchaseType type, Object data) {
      this.type = type;
      this.data = data;
   }

   @Override
   public final Object call(Object result) {
      return PrivilegeManager.access$22300(this.type, this.data, (DefaultHolder)result);
   }
}
