/*
 * Callback that, when invoked, forwards the held swipe card view to a static accessor.
 */
package app.model;

final class OuterRefreshAction implements VoidCallback2 {
  private final SwipeCardView host;

  public OuterRefreshAction(final SwipeCardView host) {
    this.host = host;
  }

  @Override
  public final void call() {
    SwipeCardView.access$27500(this.host);
  }
}
