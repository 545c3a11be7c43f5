/*
 * Defers playback. When run, it hands a PlayIfPlayableRunnable for the stored video view to
 * SuperLikeCollectionAct.runWhenReady. The playability check therefore happens whenever that
 * runnable is executed, not at this call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

final class PlayOnReadyRunnable implements Runnable
{
  private final Pair3<SuperLikeCollectionAct, ProfileFrag> viewPair;
  private final VideoPlayerView profileView;

  @Override
  public void run()
  {
    SuperLikeCollectionAct.runWhenReady(new PlayIfPlayableRunnable(profileView));
  }

  public PlayOnReadyRunnable(Pair3<SuperLikeCollectionAct, ProfileFrag> pair, VideoPlayerView view)
  {
    viewPair = pair;
    profileView = view;
  }
}
