package app.model;

/**
 * Same captured UrlBuilder as HolderSupplierTask, but calls loadHolder.
 */
final class HolderSupplierAltTask implements ResultCallable4 {
  private final UrlBuilder holder;

  public HolderSupplierAltTask(UrlBuilder holder) {
    this.holder = holder;
  }

  @Override
  public final Object call() {
    return CreditScoreApi.loadHolder(holder);
  }
}
