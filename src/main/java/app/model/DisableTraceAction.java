/*
 * Shared stateless callback that switches the user's trace setting off when it is invoked.
 */
package app.model;

public final class DisableTraceAction implements VoidCallback2 {
  public static final DisableTraceAction instance = new DisableTraceAction();

  @Override
  public final void call() {
    PutongApp.userSession.settings.traceEnabled.set(false);
  }
}
