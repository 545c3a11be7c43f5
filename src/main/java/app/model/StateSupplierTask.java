package app.model;

/**
 * owner.loadState() runs only at call time; nothing is cached between calls.
 */
final class StateSupplierTask implements ResultCallable4 {
  private final AuthRepository owner;

  public StateSupplierTask(AuthRepository owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    return owner.loadState();
  }
}
