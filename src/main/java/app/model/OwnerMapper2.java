package app.model;

/**
 * Delegates to AuthRepository.mapSync on the bound owner, not FaceVerificationRepository's method of the same name.
 */
final class OwnerMapper2 implements Func1 {
  private final AuthRepository owner;

  public OwnerMapper2(AuthRepository owner) {
    this.owner = owner;
  }

  @Override
  public final Object call(Object o) {
    return owner.mapSync((SyncBundle) o);
  }
}
