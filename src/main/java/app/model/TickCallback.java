/*
 * On each ticker value, restarts the panel's cover animator from its start by cancelling and then
 * starting it; the value itself is ignored.
 */
package app.model;

import app.model.dWB;

final class TickCallback implements dWB {
  private final LiveSquareRecommendPanel panel;

  public TickCallback(LiveSquareRecommendPanel panel) {
    super();
    this.panel = panel;
  }

  @Override
  public void call(Object value) {
    // Does nothing until startCoverCarousel has built the animator.
    if(this.panel.coverAnimator != null) {
      this.panel.coverAnimator.cancel();
      this.panel.coverAnimator.start();
    }
  }
}
