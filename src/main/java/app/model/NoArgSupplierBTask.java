/*
 * Field-free supplier whose call() returns CreditScoreApi.noArgB(); one shared INSTANCE suffices.
 */
package app.model;

final class NoArgSupplierBTask implements ResultCallable4 {
  public static final NoArgSupplierBTask INSTANCE = new NoArgSupplierBTask();

  public NoArgSupplierBTask() {}

  @Override
  public final Object call() {
    return CreditScoreApi.noArgB();
  }
}
