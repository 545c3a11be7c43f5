package app.model;

/**
 * The session request for owner is built only at call time; nothing is cached between calls.
 */
final class StateSupplierTask implements ResultCallable4 {
  private final AuthRepository owner;

  public StateSupplierTask(AuthRepository owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    return AuthRepository.requestSession(owner);
  }
}
