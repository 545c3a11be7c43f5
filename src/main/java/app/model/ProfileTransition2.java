/*
 * Builds the shared-element animations between the top swipe card on the home tab and a profile
 * screen. findPair collects the top card, the profile fragment and the home fragment.
 * createEnterAnimator moves the profile's picture, buttons and labels from their own layout onto
 * the card's positions and ends in DelayedCardFinish. createExitAnimator first places them at
 * those card positions and animates them back to rest, ending through ChainedPlayRunnable. Each
 * path posts a hide step at the start and ends in applyCardState, which shows the card media and
 * bottom tabs again.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.SystemClock;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.newui.home.NewHomeFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * In all three overrides, fromView must be an Act holding the home tab and toView a ProfileAct.
 * Any other type throws ClassCastException at the casts.
 */
public final class ProfileTransition2 extends Act.TransitionHelper {
    @Override
    public final Animator createEnterAnimator(Object fromView, Object toView) {
        ProfileAct toIntf = (ProfileAct) toView;
        Triple<ProfileCardView, ProfileFrag, NewHomeFrag> pair = findPair((Act) fromView, toIntf);
        // The top card's offset is reset to 0 before any of its bounds are read below.
        if (pair != null && pair.first != null) {
            (pair.first).resetOffset(0);
        }
        // When pair is null or the Card tab fragment is not a NewHomeFrag, animator stays null and
        // null is returned.
        Frag home = (Frag) ((Act) fromView).getSupportFragmentManager().findFragmentByTag(
                NewMainBaseAct.Tab.Card.toString());
        Animator animator = null;
        if (pair != null && home instanceof NewHomeFrag) {
            // The page currently shown in the profile pager supplies the moving picture and its
            // media. Pager scrolling is turned off so the page stays fixed while it animates.
            int targetPage = (pair.second).photoPager.currentPage;
            (pair.second).photoPager.scrollEnabled = false;
            // contentView's transform is cleared and clipping on photoPager turned off before
            // anything is measured or moved.
            ViewUtils.clearTransform((pair.second).contentView);
            ViewUtils.disableClipping((pair.second).photoPager);

            VideoPlayerView view = (pair.second).pagerAdapter.getViewAt(targetPage);
            Media card = (pair.second).profile.medias.get(targetPage);
            // A video page releases its player here; playback resumes only from the end actions.
            if (card instanceof VideoInfo2) {
                view.releasePlayer(true);
            }

            // Screen bounds of matching card and profile elements. Their x and y differences
            // become the translation targets for likeLayout and scoreLayout.
            ViewUtils.ViewBounds cardLikeBounds = ViewUtils.getBounds((pair.first).likeLayout);
            ViewUtils.ViewBounds profileLikeBounds = ViewUtils.getBounds((pair.second).likeLayout);
            ViewUtils.ViewBounds cardScoreBounds = ViewUtils.getBounds((pair.first).scoreText);
            ViewUtils.ViewBounds profileScoreBounds = ViewUtils.getBounds((pair.second).scoreLayout);

            (pair.first).post(new HideFobAfterExpand(this, pair, card));
            // Card picture bounds against the profile image bounds drive the picture's scale and
            // translation.
            ViewUtils.ViewBounds cardPictureBounds = ViewUtils.getBounds((pair.first).cardItemView.pictureView);
            ViewUtils.ViewBounds pictureBounds = ViewUtils.getBounds(view.image);
            ViewUtils.ViewBounds tipBounds = ViewUtils.getBounds((pair.second).tipContainer);
            ViewUtils.ViewBounds contentBounds = ViewUtils.getBounds((pair.second).contentLayout);
            // delta is how far the content, dividers and bottom button slide down: tip height,
            // minus the gap from the tip's top to the content's top, plus 30 dp. E.g. tip h 120,
            // tip y 500, content y 560 gives 60 px + dp(30).
            int delta = tipBounds.h - (contentBounds.y - tipBounds.y) + DisplayUtils.dpToPx(30.0F);
            // The left button's x is used as a slide distance: the left button moves right by it
            // and the right button moves left by it.
            int btnLeftOffset = ViewUtils.getBounds((pair.second).actionButtonLeft).x;

            // Per-axis ratio of card picture to profile picture. The larger ratio is the scale, so
            // the scaled picture covers the card picture on both axes. E.g. card 300x400, picture
            // 600x600: width 0.5, height 0.667, factor 0.667.
            float widthXScale = cardPictureBounds.w * 1.0F / pictureBounds.w;
            float heightXScale = cardPictureBounds.h * 1.0F / pictureBounds.h;
            float factor = Math.max(widthXScale, heightXScale);

            int width = pictureBounds.w;
            // Half the excess width after scaling becomes the padding target for the grow
            // listener. With the example: (600 × 0.667 − 300) / 2 = 50.
            int paddingH = (int) ((width * factor - cardPictureBounds.w) / 2.0F);

            ObjectAnimator scale = AnimatorFactory2.createAnimator(
                    view, AnimatorFactory2.SCALE_PROPERTY, factor);

            float targetX;
            float targetY;
            // When the height ratio wins, x also subtracts half the excess scaled width (50 in the
            // example) and y is the plain top-edge gap. Otherwise y subtracts half the excess
            // scaled height and x is the plain left-edge gap.
            if (heightXScale >= widthXScale) {
                targetX = cardPictureBounds.x - pictureBounds.x - (pictureBounds.w * factor - cardPictureBounds.w) / 2.0F;
                targetY = cardPictureBounds.y - pictureBounds.y;
            } else {
                targetX = cardPictureBounds.x - pictureBounds.x;
                targetY = cardPictureBounds.y - pictureBounds.y - (pictureBounds.h * widthXScale - cardPictureBounds.h) / 2.0F;
            }

            // Padding follows the scale on each frame; see HorizontalPaddingGrowListener.
            scale.addUpdateListener(new HorizontalPaddingGrowListener(paddingH, view));

            // Taken just before the set is built; DelayedCardFinish compares it with the clock
            // when the set ends.
            final long startTime = SystemClock.elapsedRealtime();
            // Set built with 200. The buttons slide and spin, decelerating after a 15 ms delay.
            // The indicator fades out and moves by the picture's targetY, and the content and
            // dividers drop by delta, both in 160 ms. The like and score layouts and the picture
            // are created without timing of their own.
            Animator moveAnimator = AnimatorFactory2.createSet(200L,
                    AnimatorFactory2.createTimedAnimator((pair.second).bottomButton, "translationY", 15L, 200L, AnimatorFactory2.DECELERATE, delta),
                    AnimatorFactory2.createTimedAnimator(
                            (pair.second).actionButtonLeft, "translationX", 15L, 200L, AnimatorFactory2.DECELERATE,
                            btnLeftOffset),
                    AnimatorFactory2.createTimedAnimator((pair.second).actionButtonLeft, "rotation", 15L, 200L, AnimatorFactory2.DECELERATE, 360.0F),
                    AnimatorFactory2.createTimedAnimator(
                            (pair.second).actionButtonRight, "translationX", 15L, 200L, AnimatorFactory2.DECELERATE,
                            -btnLeftOffset),
                    AnimatorFactory2.createTimedAnimator((pair.second).actionButtonRight, "rotation", 15L, 200L, AnimatorFactory2.DECELERATE, -360.0F),
                    AnimatorFactory2.createTimedAnimator((pair.second).pageIndicator, "alpha", 0L, 160L, null, 0.0F),
                    AnimatorFactory2.createTimedAnimator((pair.second).pageIndicator, "translationY", 0L, 160L, null, targetY),

                    AnimatorFactory2.createTimedAnimator((pair.second).contentLayout, "translationY", 0L, 160L, null, delta),
                    AnimatorFactory2.createTimedAnimator((pair.second).divider, "translationY", 0L, 160L, null, delta),
                    AnimatorFactory2.createTimedAnimator((pair.second).bottomDivider, "translationY", 0L, 160L, null, delta),

                    AnimatorFactory2.createAnimator((pair.second).likeLayout, "translationX", cardLikeBounds.x - profileLikeBounds.x),
                    AnimatorFactory2.createAnimator((pair.second).likeLayout, "translationY", cardLikeBounds.y - profileLikeBounds.y),
                    AnimatorFactory2.createAnimator((pair.second).scoreLayout, "translationX",
                            cardScoreBounds.x - profileScoreBounds.x),
                    AnimatorFactory2.createAnimator((pair.second).scoreLayout, "translationY", cardScoreBounds.y - profileScoreBounds.y),

                    scale,
                    AnimatorFactory2.createAnimator(view, "translationX", targetX),
                    AnimatorFactory2.createAnimator(view, "translationY", targetY)
            );
            // The move set and a 10 ms delay are played together. DelayedCardFinish is attached as
            // the move set's end action.
            animator = AnimatorFactory2.playTogether(
                    AnimatorFactory2.withEndAction(
                            moveAnimator,
                            new DelayedCardFinish(this, startTime, pair, card)),
                    AnimatorFactory2.createDelay(10)
            );
        }

        // Null when no pair or no NewHomeFrag was found.
        return animator;
    }

    @Override
    public final Animator createExitAnimator(Object fromView, Object toView) {
        // As in enter, the profile activity is toView despite the local name.
        ProfileAct fromIntf = (ProfileAct) toView;
        Triple<ProfileCardView, ProfileFrag, NewHomeFrag> pair = findPair((Act) fromView, fromIntf);
        Animator animator = null;
        if (pair != null) {
            // The card's current media picks which profile page animates back. When getViewAt
            // gives null for that index, nothing is set up and null is returned.
            Media card = (pair.first).cardItemView.media;

            int index = (pair.second).profile.medias.indexOf(card);
            VideoPlayerView view = (pair.second).pagerAdapter.getViewAt(index);
            if (view != null) {
                (pair.first).post(new HideFobAfterCollapse(this, pair, card));
                ViewUtils.ViewBounds cardPictureBounds = ViewUtils.getBounds((pair.first).cardItemView.pictureView);
                ViewUtils.ViewBounds pictureBounds = ViewUtils.getBounds(view.image);
                ViewUtils.ViewBounds tipBounds = ViewUtils.getBounds((pair.second).tipContainer);
                ViewUtils.ViewBounds contentBounds = ViewUtils.getBounds((pair.second).contentLayout);
                // The picture's padding is cleared before placement; the shrink listener below
                // rewrites it on each frame.
                ViewUtils.resetPadding(view);
                // Same delta and button offset as in enter. Every profile view is first set to the
                // end state that enter reaches, then animated back to 0, rotation 0 or alpha 1.
                int delta = tipBounds.h - (contentBounds.y - tipBounds.y) + DisplayUtils.dpToPx(30.0F);
                int btnLeftOffset = ViewUtils.getBounds((pair.second).actionButtonLeft).x;

                (pair.second).contentLayout.setTranslationY(delta);
                (pair.second).bottomButton.setTranslationY(delta);

                (pair.second).actionButtonLeft.setTranslationX(btnLeftOffset);
                (pair.second).actionButtonLeft.setRotation(360);
                (pair.second).actionButtonRight.setTranslationX(-btnLeftOffset);
                (pair.second).actionButtonRight.setRotation(-360);

                (pair.second).divider.setTranslationY(delta);
                (pair.second).bottomDivider.setTranslationY(delta);

                (pair.second).pageIndicator.setAlpha(0);

                // The picture is placed onto the card picture's bounds. getScaleY below is read
                // after this call.
                ViewUtils.positionAt(view, cardPictureBounds, pictureBounds, true);

                // The like and score layouts start at the card's like and score positions, where
                // enter leaves them.
                ViewUtils.moveToBounds((pair.second).likeLayout, ViewUtils.getBounds((pair.first).likeLayout),
                        ViewUtils.getBounds((pair.second).likeLayout));
                ViewUtils.moveToBounds((pair.second).scoreLayout, ViewUtils.getBounds((pair.first).scoreText),
                        ViewUtils.getBounds((pair.second).scoreLayout));

                // Scale runs linearly from the placed value back to 1 over 200 ms.
                ObjectAnimator scale = AnimatorFactory2.createAnimator(
                        view, AnimatorFactory2.SCALE_PROPERTY, 0L, 200L, AnimatorFactory2.LINEAR, 1.0F);

                // A portrait card picture shrinks horizontal padding from half the excess scaled
                // width; otherwise vertical padding shrinks from half the excess scaled height.
                // E.g. picture h 600, scaleY 0.5, card h 250 gives (300 − 250) / 2 = 25.
                boolean is = cardPictureBounds.h > cardPictureBounds.w;
                if (is) {
                    int paddingV = (int) ((pictureBounds.w * view.getScaleY() - cardPictureBounds.w) / 2.0F);
                    scale.addUpdateListener(new HorizontalPaddingShrinkListener(paddingV, view));
                } else {
                    int paddingV = (int) ((pictureBounds.h * view.getScaleY() - cardPictureBounds.h) / 2.0F);
                    scale.addUpdateListener(new VerticalPaddingShrinkListener(paddingV, view));
                }

                (pair.second).pageIndicator.setAlpha(0);
                // All parts start together. The buttons return over 325 ms, accelerating after 15
                // ms. Content and dividers use anticipate over 200 ms while the indicator fades
                // in. The like and score layouts and the picture go linearly to rest in 200 ms.
                // ChainedPlayRunnable runs at the end.
                animator = AnimatorFactory2.withEndAction(
                        AnimatorFactory2.playAll(
                                AnimatorFactory2.createTimedAnimator((pair.second).bottomButton,
                                        "translationY", 15L, 325L, AnimatorFactory2.ACCELERATE, 0.0F),
                                AnimatorFactory2.createTimedAnimator(
                                        (pair.second).actionButtonLeft, "translationX", 15L, 325L,
                                        AnimatorFactory2.ACCELERATE, 0.0F),
                                AnimatorFactory2.createTimedAnimator((pair.second).actionButtonLeft, "rotation", 15L,
                                        325L, AnimatorFactory2.ACCELERATE, 0.0F),
                                AnimatorFactory2.createTimedAnimator(
                                        (pair.second).actionButtonRight, "translationX", 15L, 325L,
                                        AnimatorFactory2.ACCELERATE, 0.0F),
                                AnimatorFactory2.createTimedAnimator((pair.second).actionButtonRight, "rotation", 15L,
                                        325L, AnimatorFactory2.ACCELERATE, 0.0F),
                                AnimatorFactory2.createTimedAnimator((pair.second).contentLayout, "translationY", 15L,
                                        200L, AnimatorFactory2.ANTICIPATE, 0.0F),
                                AnimatorFactory2.createTimedAnimator((pair.second).divider, "translationY", 15L, 200L,
                                        AnimatorFactory2.ANTICIPATE, 0.0F),
                                AnimatorFactory2.createTimedAnimator((pair.second).bottomDivider, "translationY",
                                        15L, 200L, AnimatorFactory2.ANTICIPATE, 0.0F),
                                AnimatorFactory2.createTimedAnimator((pair.second).pageIndicator, "alpha", 15L, 200L,
                                        AnimatorFactory2.LINEAR, 1.0F),

                                AnimatorFactory2.createTimedAnimator((pair.second).likeLayout, "translationX", 0L,
                                        200L, AnimatorFactory2.LINEAR, 0.0F),
                                AnimatorFactory2.createTimedAnimator((pair.second).likeLayout, "translationY", 0L,
                                        200L, AnimatorFactory2.LINEAR, 0.0F),
                                AnimatorFactory2.createTimedAnimator((pair.second).scoreLayout, "translationX", 0L, 200L,
                                        AnimatorFactory2.LINEAR, 0.0F),
                                AnimatorFactory2.createTimedAnimator((pair.second).scoreLayout, "translationY", 0L, 200L,
                                        AnimatorFactory2.LINEAR, 0.0F),

                                scale,
                                AnimatorFactory2.createTimedAnimator(view, "translationX", 0L, 200L, AnimatorFactory2.LINEAR, 0.0F),
                                AnimatorFactory2.createTimedAnimator(view, "translationY", 0L, 200L, AnimatorFactory2.LINEAR, 0.0F)),
                        new ChainedPlayRunnable(this, pair, card, view));
            }
        }

        // Null when no pair or no page view exists for the card's media.
        return animator;
    }

    @Override
    public final void selectTargetPage(Object fromView, Object toView) {
        // Moves the profile pager, without a smooth scroll, to the page holding the card's current
        // media. indexOf gives −1 when the profile's list lacks that media.
        ProfileAct fromIntf = (ProfileAct) toView;
        Triple<ProfileCardView, ProfileFrag, NewHomeFrag> pair = findPair((Act) fromView, fromIntf);
        if (pair != null) {
            Media card = (pair.first).cardItemView.media;
            int index = (pair.second).profile.medias.indexOf(card);
            (pair.second).photoPager.setCurrentItem(index, false);
        }
    }

    /**
     * Returns the triple (top card, profile fragment, home fragment). It returns null when the
     * Card tab fragment, the fragment in android.R.id.content, its profile or the top card is
     * missing. A fragment of another class in either slot throws ClassCastException.
     */
    public static Triple<ProfileCardView, ProfileFrag, NewHomeFrag> findPair(Act fromAct, ProfileAct act2) {
        NewHomeFrag home = (NewHomeFrag) fromAct.getSupportFragmentManager().findFragmentByTag(NewMainBaseAct.Tab.Card.toString());
        ProfileFrag frag = (ProfileFrag) act2.getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (home == null || frag == null || frag.profile == null) {
            return null;
        }
        ProfileCardView view = (ProfileCardView) home.swipeStackCopy.getTopCard();
        return view == null ? null : new Triple<>(view, frag, home);
    }

    /**
     * Under either swipe info experiment the card only selects currMedia. Otherwise the media is
     * set on cardItemView and the profile refreshed. Both paths then show the media and the bottom
     * tabs, undoing the hide step posted when the animation was built.
     */
    static void applyCardState(NewHomeFrag home, ProfileCardView card, Media currMedia) {
        if (UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo()) {
            card.setSelectedMedia(currMedia);
        } else {
            card.cardItemView.setMedia(currMedia);
            card.refreshProfile();
        }

        card.setMediaVisible(currMedia, true);
        home.bottomTabsCopy.show(View.VISIBLE);
    }
}
