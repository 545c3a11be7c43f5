/*
 * Keeps an inner Func1 and passes it, with each input cast to AccountInfo, to
 * FaceVerificationRepository.chainRequest.
 */
package app.model;

public final class ChainedRequestMapper implements Func1 {
  private final Func1 inner;

  public ChainedRequestMapper(Func1 inner) {
    this.inner = inner;
  }

  @Override
  public final Object call(Object o) {
    return FaceVerificationRepository.chainRequest(inner, (AccountInfo) o);
  }
}
