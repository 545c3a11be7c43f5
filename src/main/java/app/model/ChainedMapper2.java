package app.model;

/**
 * Hands the wrapped function and each AccountInfo input to FaceVerificationRepository.chainMap.
 */
public final class ChainedMapper2 implements Func1 {
  private final Func1 inner;

  public ChainedMapper2(Func1 inner) {
    this.inner = inner;
  }

  @Override
  public final Object call(Object o) {
    return FaceVerificationRepository.chainMap(inner, (AccountInfo) o);
  }
}
