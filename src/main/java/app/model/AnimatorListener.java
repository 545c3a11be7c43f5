/*
 * Animator update listener that passes each frame's ValueAnimator, with the list and index fixed
 * at construction, to PlaceChallengeView.access$10500 for its view.
 */
package app.model;

import android.animation.ValueAnimator;

import java.util.List;

final class AnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  private final PlaceChallengeView view;
  private final List list;
  private final int index;

  public AnimatorListener(PlaceChallengeView view, List icons, int index) {
    this.view = view;
    this.list = icons;
    this.index = index;
  }

  public final void onAnimationUpdate(ValueAnimator animation) {
    PlaceChallengeView.access$10500(this.view, this.list, this.index, animation);
  }
}
