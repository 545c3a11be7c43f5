/*
 * Captures two strings and returns AuthRepository.pair(first, second) on each call(), passing them
 * in constructor order.
 */
package app.model;

final class PairSupplierTask implements ResultCallable4 {
  private final String first;
  private final String second;

  public PairSupplierTask(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object call() {
    return AuthRepository.pair(first, second);
  }
}
