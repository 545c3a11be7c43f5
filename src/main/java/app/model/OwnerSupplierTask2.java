package app.model;

/**
 * Each call() loads owner's auth info again; no result is cached here.
 */
final class OwnerSupplierTask2 implements ResultCallable4 {
  private final AuthRepository owner;

  public OwnerSupplierTask2(AuthRepository owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    return AuthRepository.loadAuthInfo(owner);
  }
}
