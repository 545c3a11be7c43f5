/*
 * Converts a PayPlatform passed in as an Object to its integer code. PayPlatform.PROTO_CONVERTER
 * uses this shared instance.
 */
package app.model;

final class PayPlatformFunction implements Func1 {
  public static final PayPlatformFunction INSTANCE = new PayPlatformFunction();

  @Override
  public final Object call(Object o) {
    return PayPlatform.codeOf((PayPlatform) o);
  }

  public PayPlatformFunction() {}
}
