/*
 * Hands a PlayableCheckTask for the player to Act.postToMain, then runs the hideHintTask of the
 * fragment held in pair.second within this call. pair.second must be a ProfileFrag or the cast
 * throws.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

final class ProfileOpenTask implements Runnable
{
  private final Pair3 pair;
  private final VideoPlayerView playable;

  @Override
  public final void run() {
    Act.postToMain(
        new PlayableCheckTask(
            playable
        )
    );

    ((ProfileFrag)
        pair.second)
            .hideHintTask

            .run();
  }

  public ProfileOpenTask(
      Pair3 pair, VideoPlayerView playable)
  {
    this.pair = pair;
    this.playable = playable;
  }
}
