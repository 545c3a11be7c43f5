/*
 * A lifecycle listener that reports state 5 and, on resume, calls the host listener's onResume,
 * ignoring the saved state.
 */
package app.model;

final class ResumeListener implements FlowHost.LifecycleListener {
  private final FlowHost host;

  ResumeListener(FlowHost flowHost) {
    this.host = flowHost;
  }

  @Override
  public final int getState() {
    return 5;
  }

  @Override
  public final void resume(SavedState savedState) {
    this.host.listener.onResume();
  }
}
