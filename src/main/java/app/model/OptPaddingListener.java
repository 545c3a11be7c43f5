/*
 * Animation update listener that sets equal left and right padding on a media player view on every
 * frame, from a fixed maximum and the animator's progress.
 */
package app.model;

import android.animation.ValueAnimator;

final class OptPaddingListener implements ValueAnimator.AnimatorUpdateListener
{
  private final MediaPlayerView optView;
  private final int maxPadding;

  @Override
  public final void onAnimationUpdate(ValueAnimator animation)
  {
    final int uniform_maxPadding = maxPadding;
    final MediaPlayerView uniform_profileView = optView;
    // Padding equals maxPadding times the animated fraction, divided by the animated value,
    // truncated. For example, 40, 0.5 and 2.0 give 10 px. The animated value must be a Float.
    final int uniform_padding = (int) (uniform_maxPadding * animation
        .getAnimatedFraction() / (Float) animation.getAnimatedValue());
    uniform_profileView.setPadding(uniform_padding, 0, uniform_padding, 0);
  }

  public OptPaddingListener(int maxPadding, MediaPlayerView view)
  {
    this.maxPadding = maxPadding;
    optView = view;
  }
}
