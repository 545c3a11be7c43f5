/*
 * Builds the animators that morph a home-screen swipe card into the profile fragment's photo pager
 * and back again. Each builder resolves a (card, profile fragment) pair, reads the on-screen
 * bounds of matching views, and drives translation, scale, rotation and alpha on the profile views
 * so they line up with the card. Before animating, a task posted on the card calls
 * hideViewsForTransition, which stores the info box visibility in savedVisibility. The exit
 * animator's listener chain leads to restoreViewsAfterTransition, which can read that value back.
 */
package app.model;

import android.animation.Animator;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.home.HomeFrag;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileTransition3 extends Act.TransitionHelper {
   /**
    * ShowProfileRunnable reads this field directly. When it is null, resolveTransitionPair returns
    * null, so both animator builders return null.
    */
   HomeFrag homeFrag;
   /**
    * Written by hideViewsForTransition and reapplied by restoreViewsAfterTransition only under the
    * GoPlacesV3 flag. A second hide before a restore overwrites it.
    */
   private int savedVisibility;
   /**
    * When true, the floating button moves along X with a spin; otherwise it moves along Y. Only
    * the two-argument constructor sets it.
    */
   private boolean horizontal = false;

   /**
    * Despite its name, this animator moves the profile views back onto the card: the page photo is
    * scaled and translated to the card photo's bounds, and the controls are pushed away. It
    * returns null when no pair resolves, no home fragment is set, or the card shows a different
    * user than the profile.
    */
   @Override
   public final Animator createEnterAnimator(Object from, Object to) {
      Pair3<SwipeCardView, ProfileFrag> pair = this.resolveTransitionPair((ProfileAct) to);
      if (pair != null && pair.first != null) {
         pair.first.animateToOrigin(0);
      }

      // sameUser stays true unless the quick-chat flag is on and both ids are reachable. In that
      // case the ids must match; for example, ids 42 and 43 give false, and no animator is built.
      boolean sameUser = true;
      if (ExperimentFlags.isQuickChat5Enabled() && pair != null && pair.first != null && pair.first.lastUser != null && pair.second != null && pair.second.profile != null) {
         sameUser = TextUtils.equals(pair.first.lastUser.id, pair.second.profile.id);
      }

      Animator animator;
      if (pair != null && this.homeFrag != null && sameUser) {
         // The current pager page selects both the page view and the media item, so adapter pages
         // and mediaList must share indexes.
         int page = pair.second.photoPager.currentPage;
         pair.second.photoPager.pagingEnabled = false;
         ViewUtils.resetTransform(pair.second.contentView);
         ViewUtils.prepareViewPager(pair.second.photoPager);
         VideoPlayerView pageView = pair.second.pagerAdapter.getPageView(page);
         Media media = pair.second.profile.mediaList.get(page);
         // The task is posted rather than run inline, so the card overlays hide on a later pass of
         // the card's queue, after the animator is returned.
         pair.first.post(new HideTargetViewsTask(this, pair, media));
         ViewUtils.ViewBounds cardBounds = ViewUtils.getBounds(pair.first.photoCard);
         ViewUtils.ViewBounds pageBounds = ViewUtils.getBounds(pageView);
         ViewUtils.ViewBounds tipBounds = ViewUtils.getBounds(pair.second.tipContainer);
         ViewUtils.ViewBounds contentBounds = ViewUtils.getBounds(pair.second.contentLayout);
         ViewUtils.ViewBounds cardActionRowBounds = ViewUtils.getBounds(pair.first.actionRow);
         ViewUtils.ViewBounds profileActionRowBounds = ViewUtils.getBounds(pair.second.actionRow);
         ViewUtils.ViewBounds cardBadgeBounds = ViewUtils.getBounds(pair.first.pointsBadgeText);
         ViewUtils.ViewBounds profileBadgeBounds = ViewUtils.getBounds(pair.second.pointsBadgeText);
         // Vertical push-down shared by the content, dividers, empty row and vertical floating
         // button. It is the tip height, minus the gap from tip top to content top, plus 30 dp.
         // For example, h 200, tip y 900, content y 1000 and 30 dp = 90 px give 200 - 100 + 90 =
         // 190.
         int offsetY = tipBounds.h - (contentBounds.y - tipBounds.y) + DisplayUtils.dpToPx(30.0F);
         // actionButtonLeft and bannerPanelB shift by +buttonX, while actionButtonRight and
         // bannerIcon shift by -buttonX.
         int buttonX = ViewUtils.getBounds(pair.second.actionButtonLeft).x;
         // Distance from the floating button's x, with its current translationX taken out, to the
         // right edge of the screen. For example, width 1080, x 930 and translation 30 give 1080 -
         // 900 = 180.
         int offsetX = ViewUtils.getScreenWidth() - (ViewUtils.getBounds(pair.second.floatingButton).x - (int) pair.second.floatingButton.getTranslationX());
         // copyViewState returns pageView itself, so cardPlayer is the page view carrying the card
         // photo's badge texts and visibilities.
         VideoPlayerView cardPlayer = copyViewState(pair.first.photoCard, pageView);
         if (AbTestUtils.isDatingExperiment() && pair.second.profile.datingProfile) {
            ViewUtils.setVisible(pair.second.secondaryActionView, false);
            ViewUtils.setVisible(pair.second.secondaryHintView, false);
         }

         // Profile controls slide away while the page photo shrinks back onto the card photo
         Animator[] animators = new Animator[22];
         // Indexes 0 to 8 move the buttons and banners with easeIn. In horizontal mode the
         // floating button goes right by offsetX and rotates -360; otherwise it drops by offsetY
         // and does not rotate.
         animators[0] = AnimatorFactory2.animateProperty(pair.second.floatingButton, this.horizontal ? "translationX" : "translationY", 15L, 275L, AnimatorFactory2.easeIn, this.horizontal ? (float) offsetX : offsetY);
         animators[1] = AnimatorFactory2.animateProperty(pair.second.floatingButton, "rotation", 15L, 275L, AnimatorFactory2.easeIn, this.horizontal ? -360.0F : 0.0F);
         animators[2] = AnimatorFactory2.animateProperty(pair.second.emptyRow, "translationY", 15L, 275L, AnimatorFactory2.easeIn, (float) offsetY);
         animators[3] = AnimatorFactory2.animateProperty(pair.second.actionButtonLeft, "translationX", 15L, 275L, AnimatorFactory2.easeIn, (float) buttonX);
         animators[4] = AnimatorFactory2.animateProperty(pair.second.bannerIcon, "translationX", 15L, 275L, AnimatorFactory2.easeIn, (float) (-buttonX));
         animators[5] = AnimatorFactory2.animateProperty(pair.second.actionButtonLeft, "rotation", 15L, 275L, AnimatorFactory2.easeIn, 360.0F);
         animators[6] = AnimatorFactory2.animateProperty(pair.second.actionButtonRight, "translationX", 15L, 275L, AnimatorFactory2.easeIn, (float) (-buttonX));
         animators[7] = AnimatorFactory2.animateProperty(pair.second.bannerPanelB, "translationX", 15L, 275L, AnimatorFactory2.easeIn, (float) buttonX);
         animators[8] = AnimatorFactory2.animateProperty(pair.second.actionButtonRight, "rotation", 15L, 275L, AnimatorFactory2.easeIn, -360.0F);
         animators[9] = AnimatorFactory2.animateProperty(pair.second.pageIndicator, "alpha", 0L, 235L, null, 0.0F);
         animators[10] = AnimatorFactory2.animateProperty(pair.second.contentLayout, "translationY", 0L, 235L, null, (float) offsetY);
         animators[11] = AnimatorFactory2.animateProperty(pair.second.divider, "translationY", 0L, 235L, null, (float) offsetY);
         animators[12] = AnimatorFactory2.animateProperty(pair.second.bottomDivider, "translationY", 0L, 235L, null, (float) offsetY);
         animators[13] = AnimatorFactory2.animateProperty(cardPlayer.leftPanel, "alpha", 0L, 275L, null, 1.0F);
         // Scale is card width over page width, for example 900 / 1080 = 0.833. Together with the
         // translations at indexes 16 and 17, this places the page view over the card photo.
         animators[14] = AnimatorFactory2.createPropertyAnimator(pageView, AnimatorFactory2.scaleProperty, cardBounds.w * 1.0F / pageBounds.w);
         animators[15] = AnimatorFactory2.animateProperty(cardPlayer.progressBadge, "alpha", 0L, 275L, null, 1.0F);
         animators[16] = AnimatorFactory2.createPropertyAnimator(pageView, "translationX", cardBounds.x - pageBounds.x);
         animators[17] = AnimatorFactory2.createPropertyAnimator(pageView, "translationY", cardBounds.y - pageBounds.y);
         animators[18] = AnimatorFactory2.createPropertyAnimator(pair.second.actionRow, "translationX", cardActionRowBounds.x - profileActionRowBounds.x);
         animators[19] = AnimatorFactory2.createPropertyAnimator(pair.second.actionRow, "translationY", cardActionRowBounds.y - profileActionRowBounds.y);
         animators[20] = AnimatorFactory2.createPropertyAnimator(pair.second.pointsBadgeText, "translationX", cardBadgeBounds.x - profileBadgeBounds.x);
         animators[21] = AnimatorFactory2.createPropertyAnimator(pair.second.pointsBadgeText, "translationY", cardBadgeBounds.y - profileBadgeBounds.y);
         // All 22 animators run together, with 275 passed to playTogether. The profile's show-hint
         // task is attached as an end action.
         Animator together = AnimatorFactory2.playTogether(275L, animators);
         AnimatorFactory2.addEndAction(together, pair.second.showHintTask);
         long startTime = SystemClock.elapsedRealtime();
         // The listener wraps only the combined animation; a 10-unit delay follows it in the
         // returned sequence.
         animator = AnimatorFactory2.playSequence(AnimatorFactory2.withListener(together, new HideViewsRunnable(this, startTime, pair, media)), AnimatorFactory2.createDelay(10));
      } else {
         animator = null;
      }

      return animator;
   }

   /**
    * Builds the card-to-profile animation. Profile views are first set to offsets like those the
    * enter animator ends with, then animated back to translation 0, rotation 0 and scale 1. It
    * returns null when no pair resolves or no page view exists for the card's current media.
    */
   @Override
   public final Animator createExitAnimator(Object from, Object to) {
      Act act = (Act) from;
      Pair3<SwipeCardView, ProfileFrag> pair = this.resolveTransitionPair((ProfileAct) to);
      Animator animator = null;
      if (pair != null) {
         Media current = pair.first.photoCard.currentItem;
         // indexOf gives -1 when the card's current media is absent from the profile list.
         int index = pair.second.profile.mediaList.indexOf(current);
         VideoPlayerView pageView = pair.second.pagerAdapter.getPageView(index);
         if (pageView != null) {
            pair.first.post(new HideOriginViewsTask(this, pair, current));
            // Each view gets its starting pose from the card-side bounds and its own bounds. The
            // linear animators at the end bring these back to translation 0 and scale 1.
            ViewUtils.applyBounds(pageView, ViewUtils.getBounds(pair.first.photoCard), ViewUtils.getBounds(pageView));
            ViewUtils.applyBounds(pair.second.actionRow, ViewUtils.getBounds(pair.first.actionRow), ViewUtils.getBounds(pair.second.actionRow));
            ViewUtils.applyBounds(pair.second.pointsBadgeText, ViewUtils.getBounds(pair.first.pointsBadgeText), ViewUtils.getBounds(pair.second.pointsBadgeText));
            ViewUtils.ViewBounds tipBounds = ViewUtils.getBounds(pair.second.tipContainer);
            ViewUtils.ViewBounds contentBounds = ViewUtils.getBounds(pair.second.contentLayout);
            int offsetY = tipBounds.h - (contentBounds.y - tipBounds.y) + DisplayUtils.dpToPx(30.0F);
            int buttonX = ViewUtils.getBounds(pair.second.actionButtonLeft).x;
            // An 84 dp inset used only in horizontal mode. The floating button ends at floatingX -
            // margin - its width, and the right button ends at rightButtonX + margin. For example,
            // floatingX 180, margin 252 and width 150 give -222.
            int margin = DisplayUtils.dpToPx(84.0F);
            float offset = offsetY;
            pair.second.contentLayout.setTranslationY(offset);
            int floatingX;
            int rightButtonX;
            // Horizontal mode starts the floating button at the activity's right edge (width minus
            // its x) with a 360 turn, and shifts the right button left by its own x.
            if (this.horizontal) {
               floatingX = ViewUtils.getActivityWidth(act) - ViewUtils.getBounds(pair.second.floatingButton).x;
               rightButtonX = -ViewUtils.getBounds(pair.second.actionButtonRight).x;
               pair.second.floatingButton.setTranslationX(floatingX);
               pair.second.floatingButton.setRotation(360.0F);
               pair.second.actionButtonRight.setTranslationX(rightButtonX);
               pair.second.actionButtonRight.setRotation(-360.0F);
            } else {
               pair.second.floatingButton.setTranslationY(offset);
               pair.second.actionButtonRight.setTranslationX(-buttonX);
               pair.second.actionButtonRight.setRotation(-360.0F);
               floatingX = 0;
               rightButtonX = 0;
            }

            pair.second.emptyRow.setTranslationY(offset);
            pair.second.actionButtonLeft.setTranslationX((float) buttonX);
            pair.second.bannerIcon.setTranslationX(-buttonX);
            pair.second.actionButtonLeft.setRotation(360.0F);
            pair.second.bannerPanelB.setTranslationX((float) buttonX);
            pair.second.divider.setTranslationY(offset);
            pair.second.bottomDivider.setTranslationY(offset);
            pair.second.pageIndicator.setAlpha(0.0F);
            // As in createEnterAnimator, this is pageView carrying the card's badge state; its
            // leftPanel and progressBadge then fade to 0.
            VideoPlayerView cardPlayer = copyViewState(pair.first.photoCard, pageView);
            boolean showVipStyle;
            // VIP styling is skipped only for pinned or boosted users in the selected-cards
            // experiment.
            if (ExperimentFlags.isSelectedCardsExp() && (pair.first.lastUser.isPinned() || pair.first.lastUser.isBoosted())) {
               showVipStyle = false;
            } else {
               showVipStyle = true;
            }

            if (pair.first.lastUser.isVip() && showVipStyle) {
               pair.second.detailText.setCompoundDrawablesWithIntrinsicBounds(null, null, act.getResources().getDrawable(2131233269), null);
               pair.second.detailText.setTextColor(Color.parseColor("#03aeff"));
            }

            // Profile controls return to place while the card photo grows into the page photo
            animator = AnimatorFactory2.withListener(AnimatorFactory2.mergeAnimators(
                  AnimatorFactory2.createPropertyAnimator(pair.second.pageIndicator, "alpha", 1.0F),
                  AnimatorFactory2.animateProperty(pair.second.floatingButton, this.horizontal ? "translationX" : "translationY", 15L, 400L, AnimatorFactory2.easeOut, this.horizontal ? floatingX - margin - pair.second.floatingButton.getWidth() : 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.floatingButton, "rotation", 15L, 400L, AnimatorFactory2.easeOut, 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.emptyRow, "translationY", 15L, 400L, AnimatorFactory2.easeOut, 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.actionButtonLeft, "translationX", 15L, 400L, AnimatorFactory2.easeOut, 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.bannerIcon, "translationX", 15L, 400L, AnimatorFactory2.easeOut, 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.actionButtonLeft, "rotation", 15L, 400L, AnimatorFactory2.easeOut, 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.actionButtonRight, "translationX", 15L, 400L, AnimatorFactory2.easeOut, this.horizontal ? rightButtonX + margin : 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.bannerPanelB, "translationX", 15L, 400L, AnimatorFactory2.easeOut, 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.actionButtonRight, "rotation", 15L, 400L, AnimatorFactory2.easeOut, 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.contentLayout, "translationY", 15L, 275L, AnimatorFactory2.easeInOut, 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.divider, "translationY", 15L, 275L, AnimatorFactory2.easeInOut, 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.bottomDivider, "translationY", 15L, 275L, AnimatorFactory2.easeInOut, 0.0F),
                  AnimatorFactory2.animateProperty(cardPlayer.leftPanel, "alpha", 0L, 275L, null, 0.0F),
                  AnimatorFactory2.animateProperty(cardPlayer.progressBadge, "alpha", 0L, 275L, null, 0.0F),
                  AnimatorFactory2.animateValues(pageView, AnimatorFactory2.scaleProperty, 0L, 275L, AnimatorFactory2.linear, new float[]{1.0F}),
                  AnimatorFactory2.animateProperty(pageView, "translationX", 0L, 275L, AnimatorFactory2.linear, 0.0F),
                  AnimatorFactory2.animateProperty(pageView, "translationY", 0L, 275L, AnimatorFactory2.linear, 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.actionRow, "translationX", 0L, 275L, AnimatorFactory2.linear, 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.actionRow, "translationY", 0L, 275L, AnimatorFactory2.linear, 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.pointsBadgeText, "translationX", 0L, 275L, AnimatorFactory2.linear, 0.0F),
                  AnimatorFactory2.animateProperty(pair.second.pointsBadgeText, "translationY", 0L, 275L, AnimatorFactory2.linear, 0.0F)),
                  new ShowProfileRunnable(this, pair, current, pageView));
         }
      }

      return animator;
   }

   /**
    * Jumps the profile pager, without smooth scrolling, to the page holding the card's current
    * media.
    */
   @Override
   public final void selectCurrentPage(Object from, Object to) {
      Pair3<SwipeCardView, ProfileFrag> pair = this.resolveTransitionPair((ProfileAct) to);
      if (pair != null) {
         Media current = pair.first.photoCard.currentItem;
         int index = pair.second.profile.mediaList.indexOf(current);
         pair.second.photoPager.setCurrentItem(index, false);
      }

   }

   /**
    * Returns the profile fragment's tip container as the shared view, or null when the content
    * container holds no fragment.
    */
   @Override
   public final View getSharedView(Object target) {
      ProfileFrag frag = (ProfileFrag) ((ProfileAct) target).getSupportFragmentManager().findFragmentById(android.R.id.content);
      return frag != null ? frag.tipContainer : null;
   }

   public ProfileTransition3(HomeFrag homeFrag) {
      this.homeFrag = homeFrag;
   }

   public ProfileTransition3(HomeFrag homeFrag, boolean horizontal) {
      this.homeFrag = homeFrag;
      this.horizontal = horizontal;
   }

   /**
    * Returns a (card, fragment) pair only when the home fragment, its side menu panel, the profile
    * fragment, its profile and the panel's card are all non-null; otherwise it returns null.
    */
   private Pair3<SwipeCardView, ProfileFrag> resolveTransitionPair(ProfileAct act) {
      ProfileFrag frag = (ProfileFrag) act.getSupportFragmentManager().findFragmentById(android.R.id.content);
      HomeFrag home = this.homeFrag;
      Pair3 result = null;
      if (home != null && this.homeFrag.sideMenuPanel != null && frag != null && frag.profile != null) {
         SwipeCardView card = this.homeFrag.sideMenuPanel.getCard();
         return card != null ? CollectionUtils.pairOf(card, frag) : result;
      }

      return null;
   }

   /**
    * Copies the visibility of the duration label, top badge, bottom bar and progress badge from
    * source to target, and the text of the two badges. It returns target so calls can chain.
    */
   public static VideoPlayerView copyViewState(VideoPlayerView source, VideoPlayerView target) {
      target.durationLabel.setVisibility(source.durationLabel.getVisibility());
      target.topBadge.setText(source.topBadge.getText());
      target.topBadge.setVisibility(source.topBadge.getVisibility());
      target.bottomBar.setVisibility(source.bottomBar.getVisibility());
      target.progressBadge.setText(source.progressBadge.getText());
      target.progressBadge.setVisibility(source.progressBadge.getVisibility());
      return target;
   }

   /**
    * Hides the card overlays for the animation; 4, 8 and 0 are View.INVISIBLE, GONE and VISIBLE.
    * The image controller is cleared first, and the info box visibility is saved before it is
    * hidden.
    */
   final void hideViewsForTransition(SwipeCardView card, Media media) {
      ImageLoader imageLoader = PutongApp.ImageLoader;
      ImageLoader.clearController(card.photoCard.image);
      this.savedVisibility = card.userInfoBox.getVisibility();
      card.userInfoBox.setVisibility(4);
      if (ExperimentFlags.isSelectedCardsExp() && card.lastUser.isPinned()) {
         card.matchHintBox.setVisibility(4);
      }

      // The gift branches are exclusive. The single-gift variant also clears tick state and the
      // stored tip card ids; the multi-gift variants hide a hint, a badge and three gift cards.
      if (AbTestUtils.isGiftAnyVariant()) {
         card.giftButton.setVisibility(4);
         if (card.sayHiTip.getVisibility() == 0) {
            card.sayHiTip.setVisibility(4);
            HomeBaseFrag.lastSeeCardId = "";
         }

         if (card.letterTip.getVisibility() == 0) {
            card.letterTip.setVisibility(4);
            HomeBaseFrag.lastVirtualCardId = "";
         }

         card.giftTipText.setVisibility(4);
         card.giftCardSecond.setVisibility(8);
         card.giftCardSecond.setGiftCount(0);
         card.giftAnimationPlayed = false;
         card.giftAnimation.stop();
         card.giftAnimation.setVisibility(4);
         if (card.giftCardFirst.getVisibility() == 0) {
            card.giftCardFirst.setVisibility(8);
         }

         // Pending gift ticks are removed from the UI handler, and the counter is reset to 4 with
         // ticking switched off.
         UiHandler.removeCallbacks(card.giftTickTask);
         card.giftTickCount = 4;
         card.giftTickTask = null;
         card.giftTicking = false;
         card.setGiftButtonImageDefault();
      } else if (AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) {
         card.giftHint.setVisibility(4);
         card.giftButton.setVisibility(4);
         ViewUtils.setVisible(card.giftBadge, false);
         if (card.sayHiTip.getVisibility() == 0) {
            card.sayHiTip.setVisibility(4);
            HomeBaseFrag.lastSeeCardId = "";
         }

         card.giftTipText.setVisibility(4);
         ViewUtils.setVisibleFlag(card.giftCardFirst, false);
         ViewUtils.setVisibleFlag(card.giftCardSecond, false);
         ViewUtils.setVisibleFlag(card.giftCardThird, false);
         card.setGiftButtonImageDefault();
      }

      if (AbTestUtils.isLetterAny()) {
         ViewUtils.setVisible(card.photoCard.extraPanel, false);
         ViewUtils.setVisible(card.giftTipText, false);
      }

      // For video media, the card's playback controls are hidden and the player is reset with
      // false; restoreViewsAfterTransition shows the controls again.
      if (media instanceof VideoInfo2) {
         card.photoCard.controlsView.setVisibility(4);
         card.photoCard.reset(false);
      }

      // Because of the else-if, the single question text is checked only when the
      // private-questions branch does not apply or its box is already hidden.
      if (AbTestUtils.isPrivateQuestions3A() && ViewUtils.isVisible(card.questionBox)) {
         card.questionBox.setVisibility(4);
      } else if (ViewUtils.isVisible(card.singleQuestionText)) {
         card.singleQuestionText.setVisibility(4);
      }

      if (AbTestUtils.isSeelistSuggestAny() && card.inflatedDialogView != null) {
         card.inflatedDialogView.setVisibility(4);
      }

   }

   /**
    * Rebinds the card photo to the media with -1 and shows the overlays again. The info box
    * returns only for VIP or liked users whose card is neither dismissed nor pinned.
    */
   final void restoreViewsAfterTransition(SwipeCardView card, Media media) {
      card.photoCard.bindItem(media, -1);
      if ((card.lastUser.isVip() || card.lastUser.isLiked()) && !card.cardInfo.dismissed && !card.lastUser.isPinned()) {
         card.userInfoBox.setVisibility(0);
      }

      if (ExperimentFlags.isSelectedCardsExp() && card.lastUser.isPinned()) {
         card.matchHintBox.setVisibility(0);
      }

      // This runs after the VIP/liked check, so under GoPlacesV3 the visibility saved during
      // hiding overrides it.
      if (ExperimentFlags.isGoPlacesV3()) {
         card.userInfoBox.setVisibility(this.savedVisibility);
      }

      if (media instanceof VideoInfo2) {
         card.photoCard.controlsView.setVisibility(0);
      }

   }
}
