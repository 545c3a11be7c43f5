package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Callback that shows the super like prompt on the given PicksFrag.
 */
public final class PicksFragSuperLikeAction implements VoidCallback2 {
  private final PicksFrag picksFrag;

  public PicksFragSuperLikeAction(final PicksFrag picksFrag) {
    this.picksFrag = picksFrag;
  }

  @Override
  public final void call() {
    PicksFrag.showSuperLikePrompt(this.picksFrag);
  }
}
