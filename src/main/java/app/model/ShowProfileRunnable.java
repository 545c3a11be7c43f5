/*
 * Listener runnable attached to the exit animator. It posts a view restore onto the card, may post
 * a super-like popup onto the player, and then runs the profile's hide-hint task directly.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

final class ShowProfileRunnable implements Runnable {
   private final ProfileTransition3 owner;
   private final Pair3 pair;
   private final Media target;
   private final VideoPlayerView player;

   @Override
   public final void run() {
      ProfileTransition3 owner = this.owner;
      Pair3 pair = this.pair;
      Media target = this.target;
      VideoPlayerView player = this.player;
      ((SwipeCardView) pair.first).post(new RestoreViewsRunnable(owner, pair, target, player));
      // The popup is queued only in the dating experiment, for a dating-profile user, while the
      // home like-guide counter is below 3.
      if (AbTestUtils.isDatingExperiment() && ((SwipeCardView) pair.first).lastUser.datingProfile && owner.homeFrag.guideLikeTimesHome.get().intValue() < 3) {
         player.post(new SuperLikePopupTask(pair));
      }

      ((ProfileFrag) pair.second).hideHintTask.run();
   }

   public ShowProfileRunnable(ProfileTransition3 owner, Pair3 pair, Media target, VideoPlayerView player) {
      this.owner = owner;
      this.pair = pair;
      this.target = target;
      this.player = player;
   }
}
