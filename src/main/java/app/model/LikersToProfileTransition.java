/*
 * Builds the animated hand-off from a LikersAct card to a NewProfileOptAct profile page. The
 * LikersCardView passed to the constructor supplies the source photo and action-row bounds. Both
 * animator methods find the profile fragment through CollectionUtils.pairOf and return null when
 * no pair comes back, so callers must accept a null animator. createEnterAnimator measures the
 * card and the current profile player, fades the profile chrome and returns a sequence that lays
 * the player and info row over the card geometry. buildSharedElementAnimator offsets the page-0
 * player and the lower content, then returns an animator that brings everything back to rest and
 * ends with ShowProfileDelayTask.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;
import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersToProfileTransition extends Act.TransitionHelper {
   /**
    * Card the transition starts from. Only its photo view and action layout are read, as source
    * bounds, and it is set once by the constructor.
    */
   private LikersCardView sharedState;

   @Override
   public final void overridePendingEnter(Act act) {
      // The same animation resource id is passed as both the enter and exit animation, and the
      // exit override below does the same.
      act.overridePendingTransition(2130772020, 2130772020);
   }

   @Override
   public final void overridePendingExit(Act act) {
      act.overridePendingTransition(2130772020, 2130772020);
   }

   /**
    * Records nothing, because all source geometry is read from the card view at the moment each
    * animator is built.
    */
   @Override
   public final void saveCardState(Object source, Object target) {
   }

   @Override
   public final Animator createEnterAnimator(Object source, Object target) {
      LikersAct activity = (LikersAct)source;
      NewProfileOptAct activity2 = (NewProfileOptAct)target;
      Animator animator = null;
      Pair3 pair = CollectionUtils.pairOf(activity, activity2.currentFrag);
      if (pair != null) {
         // The index is read before paging is switched off, so the player picked below is the page
         // currently showing.
         int i = ((NewProfileOptFrag)pair.second).photoPager.currentIndex;
         ((NewProfileOptFrag)pair.second).photoPager.pagingEnabled = false;
         ViewUtils.setVisible(((NewProfileOptFrag)pair.second).liveEntry, false);
         ViewUtils.resetLayout(((NewProfileOptFrag)pair.second).coordinatorLayout);
         ViewUtils.disablePaging(((NewProfileOptFrag)pair.second).photoPager);
         MediaPlayerView mediaPlayerView = ((NewProfileOptFrag)pair.second).pagerAdapter.getViewAt(i);
         ((NewProfileOptFrag)pair.second).bottomIcon.setVisibility(8);
         ViewUtils.ViewBounds viewBounds = ViewUtils.getBounds(this.sharedState.photoView);
         ViewUtils.ViewBounds viewBounds2 = ViewUtils.getBounds(mediaPlayerView);
         ViewUtils.setVisible(((NewProfileOptFrag)pair.second).scoreText, false);
         ViewUtils.ViewBounds viewBounds3 = ViewUtils.getBounds(this.sharedState.actionLayout);
         ViewUtils.ViewBounds viewBounds4 = ViewUtils.getBounds(((NewProfileOptFrag)pair.second).extraInfoRow);
         // Width and height ratios of card photo to player. Taking the larger one makes the scaled
         // player cover the photo on both axes and overflow on the other.
         float f2 = viewBounds.w * 1.0f / viewBounds2.w;
         float f3 = viewBounds.h * 1.0f / viewBounds2.h;
         float f4 = Math.max(f2, f3);
         // Half the horizontal overflow after scaling, which is zero unless the height ratio wins.
         // Example: photo 300x300 and player 1500x1000 give ratios 0.2 and 0.3, so the scale is
         // 0.3, the scaled width is 450 and the result is 75.
         int i2 = (int)((viewBounds2.w * f4 - viewBounds.w) / 2.0f);
         ObjectAnimator objectAnimator = AnimatorFactory2.setValue(mediaPlayerView, AnimatorFactory2.SCALE, f4);
         // Offset so the scaled player lines up with the card photo, centered along the cropped axis
         float f;
         float f5;
         // When the height ratio wins or ties, half the horizontal overflow is trimmed from the x
         // offset. Otherwise f2 is the scale, so the vertical overflow is computed with it: photo
         // 300x300 and player 1000x1500 give scale 0.3 and height 450, so the y offset drops by
         // 75.
         if (f3 >= f2) {
            f = viewBounds.x - viewBounds2.x - (viewBounds2.w * f4 - viewBounds.w) / 2.0f;
            f5 = viewBounds.y - viewBounds2.y;
         }
         else {
            f = viewBounds.x - viewBounds2.x;
            f5 = viewBounds.y - viewBounds2.y - (viewBounds2.h * f2 - viewBounds.h) / 2.0f;
         }
         // The halved overflow (75 in the earlier example) goes to the listener that runs on each
         // update of the scale animator.
         objectAnimator.addUpdateListener(new PlayerPaddingAnimatorListener(i2, mediaPlayerView));
         // The root background is cleared and the chrome below is faded to 0, so only the player
         // and info row stay visible while they sit over the card.
         activity2.rootView.setBackground(null);
         ((NewProfileOptFrag)pair.second).appBar.setBackground(ResourceUtils.getDrawable(activity2, 2131100561));
         // The experiment flag picks which lower bar is faded. The photo strip is still animated
         // in the sequence below in both cases.
         if (UiExperiment.isFollowUiGroup()) {
            ((NewProfileOptFrag)pair.second).bottomBar.setAlpha(0.0f);
         }
         else {
            ((NewProfileOptFrag)pair.second).photoStrip.setAlpha(0.0f);
         }
         ((NewProfileOptFrag)pair.second).toolbar.setAlpha(0.0f);
         ((NewProfileOptFrag)pair.second).tabSwitcher.setAlpha(0.0f);
         ((NewProfileOptFrag)pair.second).verifyBanner.setAlpha(0.0f);
         ((NewProfileOptFrag)pair.second).contentPager.setAlpha(0.0f);
         ((NewProfileOptFrag)pair.second).bottomIcon.setImageAlpha(0);
         // Scale that fits the info row to the card's action layout width, e.g. 200 over 400 gives
         // 0.5. A row of width 0 keeps scale 1 instead of dividing by zero.
         float f6 = viewBounds4.w > 0 ? viewBounds3.w * 1.0f / viewBounds4.w : 1.0f;
         // First group: the button container moves down by its own height, the photo strip moves
         // down by the player-to-photo height difference and the page indicator fades. At the same
         // time the player and info row are set to the computed scale and offsets. The short delay
         // runs after this group.
         animator = AnimatorFactory2.playSequentially(AnimatorFactory2.playTogether(275L,  AnimatorFactory2.animateProperty(activity2.buttonContainer, "translationY", 0L, 235L, AnimatorFactory2.DECELERATE, activity2.buttonContainer.getHeight()),  AnimatorFactory2.animateProperty(((NewProfileOptFrag)pair.second).photoStrip, "translationY", 0L, 235L, AnimatorFactory2.DECELERATE, viewBounds2.h - viewBounds.h),  AnimatorFactory2.animateProperty(((NewProfileOptFrag)pair.second).pageIndicator, "alpha", 0L, 235L, null, 0.0f),  objectAnimator,  AnimatorFactory2.setValue(mediaPlayerView, "translationX", f),  AnimatorFactory2.setValue(mediaPlayerView, "translationY", f5),  AnimatorFactory2.setValue(((NewProfileOptFrag)pair.second).extraInfoRow, AnimatorFactory2.SCALE, f6),  AnimatorFactory2.setValue(((NewProfileOptFrag)pair.second).extraInfoRow, "translationX", viewBounds3.x - viewBounds4.x),  AnimatorFactory2.setValue(((NewProfileOptFrag)pair.second).extraInfoRow, "translationY", viewBounds3.y - viewBounds4.y)),  AnimatorFactory2.delay(10));
      }
      return animator;
   }

   @Override
   public final Animator buildSharedElementAnimator(Object source, Object target) {
      LikersAct activity = (LikersAct)source;
      NewProfileOptAct activity2 = (NewProfileOptAct)target;
      Pair3 pair = CollectionUtils.pairOf(activity, activity2.currentFrag);
      Animator animator = null;
      if (pair != null) {
         // Takes the player at page 0. With no player there, no animator is built and null is
         // returned.
         MediaPlayerView mediaPlayerView = ((NewProfileOptFrag)pair.second).pagerAdapter.getViewAt(0);
         if (mediaPlayerView != null) {
            // The player and info row get the card photo and action layout bounds as sources. The
            // animator below returns their scale to 1 and their translations to 0.
            ViewUtils.applyBounds(mediaPlayerView, ViewUtils.getBounds(this.sharedState.photoView), ViewUtils.getBounds(mediaPlayerView));
            ViewUtils.applyBounds(((NewProfileOptFrag)pair.second).extraInfoRow, ViewUtils.getBounds(this.sharedState.actionLayout), ViewUtils.getBounds(((NewProfileOptFrag)pair.second).extraInfoRow));
            ViewUtils.ViewBounds viewBounds = ViewUtils.getBounds(((NewProfileOptFrag)pair.second).rootView);
            ViewUtils.ViewBounds viewBounds2;
            // This experiment check is repeated for the offset and inside the animator. All three
            // must pick the same view, or that view is offset but never animated back.
            if (UiExperiment.isFollowUiGroup()) {
               viewBounds2 = ViewUtils.getBoundsRelativeTo(((NewProfileOptFrag)pair.second).bottomBar, ((NewProfileOptFrag)pair.second).rootView);
            }
            else {
               viewBounds2 = ViewUtils.getBoundsRelativeTo(((NewProfileOptFrag)pair.second).photoStrip, ((NewProfileOptFrag)pair.second).rootView);
            }
            // Push the lower content below the visible area so it can slide back in
            int n = viewBounds.h - (viewBounds2.y - viewBounds.y) + DisplayUtils.dpToPx(30.0f);
            // Example: a root 2000 high at y 0, a strip at y 1400 and 30dp as 90px give 690, so
            // the strip's top lands at 2090, below the root's bottom.
            if (UiExperiment.isFollowUiGroup()) {
               ((NewProfileOptFrag)pair.second).bottomBar.setTranslationY(n);
            }
            else {
               ((NewProfileOptFrag)pair.second).photoStrip.setTranslationY(n);
            }
            ((NewProfileOptFrag)pair.second).contentPager.setTranslationY(n);
            ((NewProfileOptFrag)pair.second).tabSwitcher.setTranslationY(n);
            ((NewProfileOptFrag)pair.second).verifyBanner.setTranslationY(n);
            ((NewProfileOptFrag)pair.second).coverView.setTranslationY(n);
            ((NewProfileOptFrag)pair.second).followPlaceholder.setTranslationY(n);
            ((NewProfileOptFrag)pair.second).pageIndicator.setAlpha(0.0f);
            // The root stays invisible until the animator sets its alpha back to 1, which hides
            // the offset layout until then.
            activity2.rootView.setAlpha(0.0f);
            ((NewProfileOptFrag)pair.second).bottomIcon.setVisibility(8);
            // The button container starts one height down and is animated back to 0.
            activity2.buttonContainer.setTranslationY(activity2.buttonContainer.getHeight());
            // All parts run together. The buttons and lower content ease back to translation 0,
            // starting at 15 rather than 0, while the player and info row accelerate back to scale
            // 1 and zero offset. ShowProfileDelayTask gets the pair and the player as the end
            // action.
            animator = AnimatorFactory2.withEndAction(AnimatorFactory2.playAll(AnimatorFactory2.setValue(((NewProfileOptFrag)pair.second).pageIndicator, "alpha", 1.0f),  AnimatorFactory2.setValue(activity2.rootView, "alpha", 1.0f),  AnimatorFactory2.animateProperty(activity2.buttonContainer, "translationY", 15L, 275L, AnimatorFactory2.DECELERATE, 0.0f),  AnimatorFactory2.animateProperty(UiExperiment.isFollowUiGroup() ? ((NewProfileOptFrag)pair.second).bottomBar : ((NewProfileOptFrag)pair.second).photoStrip, "translationY", 15L, 275L, AnimatorFactory2.DECELERATE, 0.0f),  AnimatorFactory2.animateProperty(((NewProfileOptFrag)pair.second).tabSwitcher, "translationY", 15L, 275L, AnimatorFactory2.DECELERATE, 0.0f),  AnimatorFactory2.animateProperty(((NewProfileOptFrag)pair.second).verifyBanner, "translationY", 15L, 275L, AnimatorFactory2.DECELERATE, 0.0f),  AnimatorFactory2.animateProperty(((NewProfileOptFrag)pair.second).contentPager, "translationY", 15L, 275L, AnimatorFactory2.DECELERATE, 0.0f),  AnimatorFactory2.animateProperty(((NewProfileOptFrag)pair.second).coverView, "translationY", 15L, 275L, AnimatorFactory2.DECELERATE, 0.0f),  AnimatorFactory2.animateProperty(((NewProfileOptFrag)pair.second).followPlaceholder, "translationY", 15L, 275L, AnimatorFactory2.DECELERATE, 0.0f),  AnimatorFactory2.animateValues(mediaPlayerView, AnimatorFactory2.SCALE, 0L, 275L, AnimatorFactory2.ACCELERATE, new float[]{1.0f}),  AnimatorFactory2.animateProperty(mediaPlayerView, "translationX", 0L, 275L, AnimatorFactory2.ACCELERATE, 0.0f),  AnimatorFactory2.animateProperty(mediaPlayerView, "translationY", 0L, 275L, AnimatorFactory2.ACCELERATE, 0.0f),  AnimatorFactory2.animateValues(((NewProfileOptFrag)pair.second).extraInfoRow, AnimatorFactory2.SCALE, 0L, 275L, AnimatorFactory2.ACCELERATE, new float[]{1.0f}),  AnimatorFactory2.animateProperty(((NewProfileOptFrag)pair.second).extraInfoRow, "translationX", 0L, 275L, AnimatorFactory2.ACCELERATE, 0.0f),  AnimatorFactory2.animateProperty(((NewProfileOptFrag)pair.second).extraInfoRow, "translationY", 0L, 275L, AnimatorFactory2.ACCELERATE, 0.0f)),  new ShowProfileDelayTask(pair, mediaPlayerView));
         }
      }
      return animator;
   }

   @Override
   public final View findContentView(Object activity) {
      // Returns the current fragment's root view, or null while the profile activity has no
      // current fragment.
      NewProfileOptFrag fragment = ((NewProfileOptAct)activity).currentFrag;
      View rootView;
      if (fragment != null) {
         rootView = fragment.rootView;
      }
      else {
         rootView = null;
      }
      return rootView;
   }

   public LikersToProfileTransition(LikersCardView likersCardView) {
      this.sharedState = likersCardView;
   }
}
