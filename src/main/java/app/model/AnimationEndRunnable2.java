/*
 * Runs when ProfileTransition's return animation ends. It posts a PlayMediaRunnable for the
 * pager's media view through Act.post, then runs the fragment's hideHintTask in this same call.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

final class AnimationEndRunnable2
  implements Runnable
{
  private final Pair3 target;
  private final VideoPlayerView card;
  
  public AnimationEndRunnable2(Pair3 paramPair3, VideoPlayerView paramVideoPlayerView)
  {
    this.target = paramPair3;
    this.card = paramVideoPlayerView;
  }
  
  @Override
  public final void run()
  {
    Pair3 localPair3 = this.target;
    VideoPlayerView localVideoPlayerView = this.card;
    Act.post(new PlayMediaRunnable(localVideoPlayerView));
    ((ProfileFrag)localPair3.second).hideHintTask.run();
  }
}
