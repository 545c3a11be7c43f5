/*
 * Animation update listener that pads a video player view symmetrically on each frame while the
 * profile photo is scaled toward the card.
 */
package app.model;

import android.animation.ValueAnimator;

final class ProfilePaddingListener implements ValueAnimator.AnimatorUpdateListener
{
  private final VideoPlayerView profileView;
  private final int maxPadding;

  @Override
  public final void onAnimationUpdate(ValueAnimator animation)
  {
    final int uniform_maxPadding = maxPadding;
    final VideoPlayerView uniform_profileView = profileView;
    // Padding equals maxPadding times the fraction, divided by the Float animated value, truncated
    // toward zero. For example, maxPadding 50, fraction 1.0 and value 0.667 give 74 px.
    final int uniform_padding = (int) (uniform_maxPadding * animation
        .getAnimatedFraction() / (Float) animation.getAnimatedValue());
    uniform_profileView.setPadding(uniform_padding, 0, uniform_padding, 0);
  }

  public ProfilePaddingListener(int maxPadding, VideoPlayerView view)
  {
    this.maxPadding = maxPadding;
    profileView = view;
  }
}
