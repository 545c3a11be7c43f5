package app.model;

/**
 * Same captured HttpUrl.Builder as HolderSupplierTask, but calls buildGetRequest.
 */
final class HolderSupplierAltTask implements ResultCallable4 {
  private final okhttp3.HttpUrl.Builder holder;

  public HolderSupplierAltTask(okhttp3.HttpUrl.Builder holder) {
    this.holder = holder;
  }

  @Override
  public final Object call() {
    return CreditScoreApi.buildGetRequest(holder);
  }
}
