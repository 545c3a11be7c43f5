/*
 * Wraps each CancelListener in a CallbackCancelAdapter and attaches it as a success listener on a
 * private Void task, which cancel() completes with a null result.
 */
package app.model;

public final class Cancellable extends ChainedBuilder {
  private final TaskImpl<Void> listeners = new TaskImpl<>();

  Cancellable() {}

  @Override
  public final ChainedBuilder with(CancelListener option) {
    listeners.addOnSuccessListener(new CallbackCancelAdapter(this, option));
    return this;
  }

  // Completing the task notifies every registered listener.
  public final void cancel() {
    listeners.trySetResult(null);
  }
}
