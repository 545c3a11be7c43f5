/*
 * Captures two strings and returns AuthRepository.pairAlt(first, second) on each call(), passing
 * them in constructor order.
 */
package app.model;

final class PairSupplierAltTask implements ResultCallable4 {
  private final String first;
  private final String second;

  public PairSupplierAltTask(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object call() {
    return AuthRepository.pairAlt(first, second);
  }
}
