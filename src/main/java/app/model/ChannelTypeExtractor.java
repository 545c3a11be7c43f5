/*
 * Func1 that casts its argument to VerificationStatus and returns what AccountInfo.getValue gives
 * for it, shared through INSTANCE.
 */
package app.model;

final class ChannelTypeExtractor implements Func1 {
  public static final ChannelTypeExtractor INSTANCE = new ChannelTypeExtractor();

  public ChannelTypeExtractor() {}

  @Override public final Object call(Object anEnum) {
    return AccountInfo.getValue((VerificationStatus) anEnum);
  }
}
