/*
 * End action for the profile transition's exit animator. Instead of checking playback directly, it
 * posts a separate runnable for the page view through Act.post.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class PlayAfterAnimRunnable implements Runnable {
  private final Pair3 owner;

  private final VideoPlayerView target;

  public PlayAfterAnimRunnable(final Pair3 owner, final VideoPlayerView target) {
    this.owner = owner;
    this.target = target;
  }

  @Override
  public final void run() {
    final VideoPlayerView value = this.target;
    Act.post(new PlayIfVisibleRunnable(value));
  }
}
