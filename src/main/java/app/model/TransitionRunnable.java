/*
 * Runnable that selects a media item on the home card through CardProfileTransition.selectCard,
 * taking the home fragment and the card from the triple's third and first elements.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

final class TransitionRunnable implements Runnable {
   private final CardProfileTransition owner;
   private final Triple pair;
   private final Media item;
   private final MediaPlayerView animator;

   public TransitionRunnable(CardProfileTransition transition, Triple triple, Media item, MediaPlayerView animator) {
      this.owner = transition;
      this.pair = triple;
      this.item = item;
      this.animator = animator;
   }

   @Override
   public final void run() {
      Triple pair = this.pair;
      Media item = this.item;
      MediaPlayerView animator = this.animator;
      CardProfileTransition.selectCard((NewHomeFrag)pair.third, (ProfileCardView)pair.first, item, false);
      // Playback starts only for VideoInfo2 items, and only when ErrorLogger2.canAutoPlay allows
      // it. Other media are selected without playing.
      if (item instanceof VideoInfo2 && ErrorLogger2.canAutoPlay()) {
         animator.play();
      }
   }
}
