/*
 * Converts a SigningStatus passed in as an Object to the value of SigningStatus.codeOf, using one
 * shared Func1 instance.
 */
package app.model;

final class ContractIdentityFunction implements Func1 {
  public static final ContractIdentityFunction INSTANCE = new ContractIdentityFunction();

  @Override
  public final Object call(Object o) {
    return SigningStatus.codeOf((SigningStatus) o);
  }

  public ContractIdentityFunction() {}
}
