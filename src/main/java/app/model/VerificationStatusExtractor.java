/*
 * Func1 that returns the int value field of a VerificationStatus2 constant; its intAdapter uses
 * it.
 */
package app.model;

final class VerificationStatusExtractor implements Func1 {
  public static final VerificationStatusExtractor INSTANCE = new VerificationStatusExtractor();

  public VerificationStatusExtractor() {}

  @Override public final Object call(Object anEnum) {
    return ((VerificationStatus2) anEnum).value;
  }
}
