/*
 * Copies a PurchaseReceipt into a new one that carries the same signature and purchaseData, as a
 * Func1 used when mapping lists.
 */
package app.model;

final class AffiliateTransactionCopier implements Func1 {
  public static final AffiliateTransactionCopier INSTANCE = new AffiliateTransactionCopier();

  public final Object call(Object obj) {
    PurchaseReceipt arg = (PurchaseReceipt)obj;
    PurchaseReceipt params = new PurchaseReceipt();
    params.signature = arg.signature;
    params.purchaseData = arg.purchaseData;
    return params;
  }
}
