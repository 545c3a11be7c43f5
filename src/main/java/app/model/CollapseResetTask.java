/*
 * Runnable that gives an ExpandingPanel its collapsed look: zero progress hides its overlays, then
 * the stored height is applied.
 */
package app.model;

final class CollapseResetTask implements Runnable {

  private final ExpandingPanel owner;
  private final int height;

  @Override
  public final void run() {
    owner.applyProgress(0.0F);
    owner.setHeight(height);
  }

  public CollapseResetTask(final ExpandingPanel owner, final int height) {
    this.owner = owner;
    this.height = height;
  }
}
