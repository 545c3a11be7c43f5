/*
 * Animates the move between a card's photo and a profile screen. Both animators find the
 * ProfileFrag in the profile activity's content container, pair it with the source Act, and return
 * null if the pair is null, so no animation runs. The enter animator places the first player over
 * the card photo, pushes buttons, content and dividers off their rest positions and hides the page
 * indicator, then animates everything back, starting playback and hiding the hint at the end. The
 * exit animator reverses this for the current page, shrinking the player onto the card photo. The
 * constructor's card supplies the photoView whose bounds are the target.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileEnterTransition extends Act.Transition {
    private SuperLikeCard config;

    @Override
    public final void prepare(Object from, Object to) {
    }

    @Override
    public final Animator createExitAnimator(Object from, Object to) {
        Pair3 pair = CollectionUtils.pairOf((Act) from,
                (ProfileFrag) ((ProfileAct) to).getSupportFragmentManager().findFragmentById(android.R.id.content));
        Animator animator;
        if (pair != null) {
            // The page shown now is the one animated; paging is turned off and the pager reset so
            // it cannot move during the exit.
            int index = ((ProfileFrag) pair.second).photoPager.currentIndex;
            ((ProfileFrag) pair.second).photoPager.pagingEnabled = false;
            ViewUtils.setViewVisible(((ProfileFrag) pair.second).bottomLayout, false);
            ViewUtils.clearAnimation(((ProfileFrag) pair.second).contentView);
            ViewUtils.resetPager(((ProfileFrag) pair.second).photoPager);
            VideoPlayerView player = ((ProfileFrag) pair.second).pagerAdapter.getViewAt(index);
            ViewUtils.ViewBounds cardBounds = ViewUtils.getBounds(this.config.photoView);
            ViewUtils.ViewBounds playerBounds = ViewUtils.getBounds(player);
            ViewUtils.ViewBounds tipBounds = ViewUtils.getBounds(((ProfileFrag) pair.second).tipContainer);
            ViewUtils.ViewBounds contentBounds = ViewUtils.getBounds(((ProfileFrag) pair.second).contentLayout);
            // Vertical distance the lower parts slide: tip height minus the gap from tip top to
            // content top, plus 30 dp; e.g. tip height 200 at y 1000 with content at y 1050 gives
            // 150 px plus 30 dp.
            int offsetY = tipBounds.h - (contentBounds.y - tipBounds.y) + DisplayUtils.dpToPx(30.0F);
            // Left button x; the left button moves right by it and the right button left by it,
            // each spinning a full turn.
            int buttonX = ViewUtils.getBounds(((ProfileFrag) pair.second).actionButtonLeft).x;
            float scaleX = cardBounds.w * 1.0F / playerBounds.w;
            float scaleY = cardBounds.h * 1.0F / playerBounds.h;
            // Taking the larger ratio makes the scaled player cover the card in both axes; e.g.
            // card 300×600 and player 600×1000 give scaleX 0.5 and scaleY 0.6, so scale 0.6.
            float scale = Math.max(scaleX, scaleY);
            // Half the width by which the scaled player overhangs the card: in that example (360 −
            // 300) / 2 = 30.
            int padding = (int) ((playerBounds.w * scale - cardBounds.w) / 2.0F);
            ObjectAnimator scaleAnimator = AnimatorFactory2.ofProperty(player, AnimatorFactory2.SCALE, scale);
            float translationX;
            float translationY;
            // If the height ratio decided the scale, width overhangs, so x shifts left by half the
            // overhang to center it; otherwise height overhangs and y is centered, where scaleX
            // equals scale.
            if (scaleY >= scaleX) {
                translationX = cardBounds.x - playerBounds.x - (playerBounds.w * scale - cardBounds.w) / 2.0F;
                translationY = cardBounds.y - playerBounds.y;
            } else {
                translationX = cardBounds.x - playerBounds.x;
                translationY = cardBounds.y - playerBounds.y - (playerBounds.h * scaleX - cardBounds.h) / 2.0F;
            }

            // Each frame sets side padding to padding × fraction ÷ the scale animator's current
            // value, so at the end it is padding ÷ scale, e.g. 30 ÷ 0.6 = 50.
            scaleAnimator.addUpdateListener(new PaddingAnimListener(padding, player));
            Animator[] sequence = new Animator[2];
            Animator[] together = new Animator[12];
            float offset = offsetY;
            // Buttons use 15L and 275L timing with EXIT_INTERPOLATOR, while the indicator fade and
            // the content and divider slides use 0L and 235L with no interpolator.
            together[0] = AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).centerButton, "translationY", 15L, 275L, AnimatorFactory2.EXIT_INTERPOLATOR, offset);
            together[1] = AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).actionButtonLeft, "translationX", 15L, 275L, AnimatorFactory2.EXIT_INTERPOLATOR, buttonX);
            together[2] = AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).actionButtonLeft, "rotation", 15L, 275L, AnimatorFactory2.EXIT_INTERPOLATOR, 360.0F);
            together[3] = AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).actionButtonRight, "translationX", 15L, 275L, AnimatorFactory2.EXIT_INTERPOLATOR, -buttonX);
            together[4] = AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).actionButtonRight, "rotation", 15L, 275L, AnimatorFactory2.EXIT_INTERPOLATOR, -360.0F);
            together[5] = AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).pageIndicator, "alpha", 0L, 235L, null, 0.0F);
            together[6] = AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).contentLayout, "translationY", 0L, 235L, null, offset);
            together[7] = AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).divider, "translationY", 0L, 235L, null, offset);
            together[8] = AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).bottomDivider, "translationY", 0L, 235L, null, offset);
            together[9] = scaleAnimator;
            together[10] = AnimatorFactory2.ofFloat(player, "translationX", translationX);
            together[11] = AnimatorFactory2.ofFloat(player, "translationY", translationY);
            // The twelve animators run together under 275L, then pause(10) follows, and
            // showHintTask is attached to the end of the whole sequence.
            sequence[0] = AnimatorFactory2.playTogetherFor(275L, together);
            sequence[1] = AnimatorFactory2.pause(10);
            animator = AnimatorFactory2.playSequentially(sequence);
            AnimatorFactory2.addEndAction(animator, ((ProfileFrag) pair.second).showHintTask);
        } else {
            // No pair means no exit animation is returned.
            animator = null;
        }

        return animator;
    }

    @Override
    public final Animator createEnterAnimator(Object from, Object to) {
        Pair3 pair = CollectionUtils.pairOf((Act) from,
                (ProfileFrag) ((ProfileAct) to).getSupportFragmentManager().findFragmentById(android.R.id.content));
        Animator animator = null;
        if (pair != null) {
            // Enter always animates page 0; if that page has no view, null is returned and no
            // enter animation runs.
            VideoPlayerView player = ((ProfileFrag) pair.second).pagerAdapter.getViewAt(0);
            if (player != null) {
                // Gives the player its starting geometry from the card photo bounds and its own
                // bounds before anything is drawn.
                ViewUtils.setBounds(player, ViewUtils.getBounds(this.config.photoView), ViewUtils.getBounds(player));
                ViewUtils.ViewBounds tipBounds = ViewUtils.getBounds(((ProfileFrag) pair.second).tipContainer);
                ViewUtils.ViewBounds contentBounds = ViewUtils.getBounds(((ProfileFrag) pair.second).contentLayout);
                int offsetY = tipBounds.h - (contentBounds.y - tipBounds.y) + DisplayUtils.dpToPx(30.0F);
                int buttonX = ViewUtils.getBounds(((ProfileFrag) pair.second).actionButtonLeft).x;
                // The offsets below are applied at once, using the same offsetY and buttonX
                // formulas as the exit, so the first frame shows the lower parts displaced and the
                // indicator hidden.
                float offset = offsetY;
                ((ProfileFrag) pair.second).contentLayout.setTranslationY(offset);
                ((ProfileFrag) pair.second).actionButtonLeft.setTranslationX(buttonX);
                ((ProfileFrag) pair.second).actionButtonLeft.setRotation(360.0F);
                ((ProfileFrag) pair.second).actionButtonRight.setTranslationX(-buttonX);
                ((ProfileFrag) pair.second).actionButtonRight.setRotation(-360.0F);
                ((ProfileFrag) pair.second).centerButton.setTranslationY(offset);
                ((ProfileFrag) pair.second).divider.setTranslationY(offset);
                ((ProfileFrag) pair.second).bottomDivider.setTranslationY(offset);
                ((ProfileFrag) pair.second).pageIndicator.setAlpha(0.0F);
                // Everything returns to rest: buttons over 15L/400L with BUTTON_INTERPOLATOR,
                // content and dividers over 15L/275L, and the player and bottomLayout to scale 1
                // and zero translation over 0L/275L; ProfileEnterEndTask runs when all finish.
                animator = AnimatorFactory2.withEndAction(AnimatorFactory2.playTogether(
                        AnimatorFactory2.ofFloat(((ProfileFrag) pair.second).pageIndicator, "alpha", 1.0F),
                        AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).centerButton, "translationY", 15L, 400L, AnimatorFactory2.BUTTON_INTERPOLATOR, 0.0F),
                        AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).actionButtonLeft, "translationX", 15L, 400L, AnimatorFactory2.BUTTON_INTERPOLATOR, 0.0F),
                        AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).actionButtonLeft, "rotation", 15L, 400L, AnimatorFactory2.BUTTON_INTERPOLATOR, 0.0F),
                        AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).actionButtonRight, "translationX", 15L, 400L, AnimatorFactory2.BUTTON_INTERPOLATOR, 0.0F),
                        AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).actionButtonRight, "rotation", 15L, 400L, AnimatorFactory2.BUTTON_INTERPOLATOR, 0.0F),
                        AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).contentLayout, "translationY", 15L, 275L, AnimatorFactory2.SLIDE_INTERPOLATOR, 0.0F),
                        AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).divider, "translationY", 15L, 275L, AnimatorFactory2.SLIDE_INTERPOLATOR, 0.0F),
                        AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).bottomDivider, "translationY", 15L, 275L, AnimatorFactory2.SLIDE_INTERPOLATOR, 0.0F),
                        AnimatorFactory2.ofPropertyTimed(player, AnimatorFactory2.SCALE, 0L, 275L, AnimatorFactory2.PHOTO_INTERPOLATOR, new float[]{1.0F}),
                        AnimatorFactory2.ofFloatTimed(player, "translationX", 0L, 275L, AnimatorFactory2.PHOTO_INTERPOLATOR, 0.0F),
                        AnimatorFactory2.ofFloatTimed(player, "translationY", 0L, 275L, AnimatorFactory2.PHOTO_INTERPOLATOR, 0.0F),
                        AnimatorFactory2.ofPropertyTimed(((ProfileFrag) pair.second).bottomLayout, AnimatorFactory2.SCALE, 0L, 275L, AnimatorFactory2.PHOTO_INTERPOLATOR, new float[]{1.0F}),
                        AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).bottomLayout, "translationX", 0L, 275L, AnimatorFactory2.PHOTO_INTERPOLATOR, 0.0F),
                        AnimatorFactory2.ofFloatTimed(((ProfileFrag) pair.second).bottomLayout, "translationY", 0L, 275L, AnimatorFactory2.PHOTO_INTERPOLATOR, 0.0F)),
                        new ProfileEnterEndTask(pair, player));
            }
        }

        return animator;
    }

    public ProfileEnterTransition(SuperLikeCard card) {
        super();
        this.config = card;
    }

    @Override
    public final View getSharedView(Object activity) {
        // Shares the profile fragment's tip container, or null when the content container holds no
        // fragment.
        ProfileFrag frag = (ProfileFrag) ((ProfileAct) activity).getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        return frag != null ? frag.tipContainer : null;
    }
}
