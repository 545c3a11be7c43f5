/*
 * Func1 that calls purchase on each incoming PurchaseAction with the PurchaseRecord captured at
 * construction and returns that call's result.
 */
package app.model;

final class ParamMapper implements Func1 {
   private final PurchaseRecord record;

   public ParamMapper(PurchaseRecord record) {
      this.record = record;
   }

   @Override
   public final Object call(Object value) {
      PurchaseRecord record = this.record;
      return ((PurchaseAction)value).purchase(record);
   }
}
