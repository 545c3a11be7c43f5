/*
 * Binds a FaceVerificationRepository and maps each input, cast to AccountInfo, via
 * owner.mapAccountEntry.
 */
package app.model;

public final class RequestMapper2 implements Func1 {
  private final FaceVerificationRepository owner;

  public RequestMapper2(FaceVerificationRepository owner) {
    this.owner = owner;
  }

  @Override
  public final Object call(Object o) {
    return owner.mapAccountEntry((AccountInfo) o);
  }
}
