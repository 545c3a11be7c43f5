/*
 * Transition helper between an Act showing a SpecialAttentionCard and a ProfileAct whose content
 * fragment is a ProfileFrag. Both animators first pair the two objects and return null when pairOf
 * gives null. The enter animator scales and moves the current photo page onto the card's photoView
 * bounds and the attention banner onto the card's badge, pushes the content layout and divider
 * down and fades the page indicator, then runs showHintTask. The exit animator first places those
 * views in that card geometry, then animates them all back to zero translation, full scale and
 * full alpha, and ends with ProfileTransitionRunnable.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileSeeTransition extends Act.TransitionHelper {
    /**
     * Supplies the target bounds for both animators: photoView for the photo page and badgeView
     * for the attention banner.
     */
    private SpecialAttentionCard config;

    public ProfileSeeTransition(SpecialAttentionCard style2) {
        config = style2;
    }

    @Override
    public final Animator createEnterAnimator(Object enterFrom, Object enterTo) {
        Act act = (Act) enterFrom;
        ProfileAct profileAct = (ProfileAct) enterTo;
        Pair3 pair = CollectionUtils.pairOf(act, (ProfileFrag) profileAct.getSupportFragmentManager().findFragmentById(android.R.id.content));
        Animator animator = null;
        if (pair != null) {
            // The current page picks the view to animate; scrolling is turned off so the page
            // cannot change under the animation.
            int i = ((ProfileFrag) pair.second).photoPager.currentPage;
            ((ProfileFrag) pair.second).photoPager.scrollEnabled = false;
            // Hides the bottom layout and panel and clears leftover translation and alpha, so the
            // computed bounds and animations start from a neutral layout.
            ViewUtils.setVisible(((ProfileFrag) pair.second).fpBottomLayout, false);
            ViewUtils.setShown(((ProfileFrag) pair.second).fpPanel, false);
            ViewUtils.resetTranslation(((ProfileFrag) pair.second).contentView);
            ViewUtils.resetAlpha(((ProfileFrag) pair.second).photoPager);
            VideoPlayerView game = ((ProfileFrag) pair.second).pagerAdapter.getItem(i);
            ViewUtils.ViewBounds scaleTGT = ViewUtils.boundsOf(config.photoView);
            ViewUtils.ViewBounds scaleSRC = ViewUtils.boundsOf(game);
            ViewUtils.ViewBounds topTGT = ViewUtils.boundsOf(((ProfileFrag) pair.second).tipContainer);
            ViewUtils.ViewBounds topSRC = ViewUtils.boundsOf(((ProfileFrag) pair.second).contentLayout);
            // How far the content layout and divider move down. For example, a tip container with
            // h 200 at y 100 and a content layout at y 250 give 200 - 150 = 50, plus 30 dp in
            // pixels.
            int offset = (topTGT.h - (topSRC.y - topTGT.y)) + DisplayUtils.dpToPx(30.0f);
            ViewUtils.ViewBounds endScaleTGT = ViewUtils.boundsOf(config.badgeView);
            ViewUtils.ViewBounds endScaleSRC = ViewUtils.boundsOf(((ProfileFrag) pair.second).attentionBanner);
            // Ratio of badge height to banner height; a 40 px badge over a 120 px banner gives
            // about 0.333, which becomes the banner's end scale.
            float endScale = (endScaleTGT.h * 1.0f) / endScaleSRC.h;
            float scaleX = (scaleTGT.w * 1.0f) / scaleSRC.w;
            float scaleY = (scaleTGT.h * 1.0f) / scaleSRC.h;
            // The larger ratio makes the scaled photo cover the target in both directions. A
            // 300x400 target over a 600x600 photo gives scaleX 0.5 and scaleY 0.667, so maxScale
            // is 0.667.
            float maxScale = Math.max(scaleX, scaleY);
            // Half the width that overflows after scaling: (600 * 0.667 - 300) / 2 = 50 in the
            // example above. It goes to PaddingAnimationListener along with the photo view.
            int padding = (int) (((scaleSRC.w * maxScale) - scaleTGT.w) / 2.0f);
            ObjectAnimator speed = AnimatorFactory2.createAnimator((View) game, AnimatorFactory2.SCALE_PROPERTY, maxScale);
            float tx;
            float ty;
            // When scaleY wins, the photo overflows sideways, so tx is pulled back by half the
            // overflow width (50 in the example) and ty is the plain offset. Otherwise maxScale
            // equals scaleX, the overflow is vertical, and ty is pulled back by half the overflow
            // height.
            if (scaleY >= scaleX) {
                tx = (scaleTGT.x - scaleSRC.x) - (((scaleSRC.w * maxScale) - scaleTGT.w) / 2.0f);
                ty = scaleTGT.y - scaleSRC.y;
            } else {
                tx = scaleTGT.x - scaleSRC.x;
                ty = (scaleTGT.y - scaleSRC.y) - (((scaleSRC.h * scaleX) - scaleTGT.h) / 2.0f);
            }
            speed.addUpdateListener(new PaddingAnimationListener(padding, game));
            Animator[] animatorArr = new Animator[1];
            Animator[] animatorArr2 = new Animator[9];
            // The first three entries, for indicator alpha and the two downward shifts, are built
            // with timing arguments 0 and 235; the other six use the factory's plain form.
            animatorArr2[0] = AnimatorFactory2.createTimedAnimator(((ProfileFrag) pair.second).pageIndicator, "alpha", 0L, 235L, null, 0.0f);
            LinearLayout linearLayout = ((ProfileFrag) pair.second).contentLayout;
            float useful_nomatter = ((float) offset);
            animatorArr2[1] = AnimatorFactory2.createTimedAnimator(linearLayout, "translationY", 0L, 235L, null, useful_nomatter);
            animatorArr2[2] = AnimatorFactory2.createTimedAnimator(((ProfileFrag) pair.second).divider, "translationY", 0L, 235L, null, useful_nomatter);
            animatorArr2[3] = speed;
            animatorArr2[4] = AnimatorFactory2.createAnimator((View) game, "translationX", tx);
            animatorArr2[5] = AnimatorFactory2.createAnimator((View) game, "translationY", ty);
            animatorArr2[6] = AnimatorFactory2.createAnimator(((ProfileFrag) pair.second).attentionBanner, "translationX", endScaleTGT.x - endScaleSRC.x);
            animatorArr2[7] = AnimatorFactory2.createAnimator(((ProfileFrag) pair.second).attentionBanner, "translationY", endScaleTGT.y - endScaleSRC.y);
            animatorArr2[8] = AnimatorFactory2.createAnimator(((ProfileFrag) pair.second).attentionBanner, AnimatorFactory2.SCALE_PROPERTY, 1.0f, endScale);
            // All nine animations go into one set built with 275, wrapped in a one-item sequence.
            animatorArr[0] = AnimatorFactory2.createSet(275L, animatorArr2);
            animator = AnimatorFactory2.createSequence(animatorArr);
            AnimatorFactory2.setFrameDelay(10);
            // showHintTask runs only when the sequence ends.
            AnimatorFactory2.addEndAction(animator, ((ProfileFrag) pair.second).showHintTask);
        }
        return animator;
    }

    @Override
    public final Animator createExitAnimator(Object exitFrom, Object returnTo) {
        Act act = (Act) exitFrom;
        ProfileAct profileAct = (ProfileAct) returnTo;
        Pair3 pair = CollectionUtils.pairOf(act, (ProfileFrag) profileAct.getSupportFragmentManager().findFragmentById(android.R.id.content));
        Animator animator = null;
        if (pair != null) {
            // Exit always uses page 0, not the page that was current; when that item is null, no
            // animator is built and null is returned.
            VideoPlayerView game = ((ProfileFrag) pair.second).pagerAdapter.getItem(0);
            if (game != null) {
                // Moves the photo onto the card's photo bounds and reads the tip container and
                // content layout bounds while it sits there, then resets the photo's layout.
                ViewUtils.placeAt((View) game, ViewUtils.boundsOf(config.photoView), ViewUtils.boundsOf((View) game));
                ViewUtils.ViewBounds fromMatchFreeA = ViewUtils.boundsOf(((ProfileFrag) pair.second).tipContainer);
                ViewUtils.ViewBounds fromMatchFreeB = ViewUtils.boundsOf(((ProfileFrag) pair.second).contentLayout);
                ViewUtils.resetLayout((View) game);
                // Same offset formula as on enter, so the content starts exactly where the enter
                // animation left it.
                int offset = (fromMatchFreeA.h - (fromMatchFreeB.y - fromMatchFreeA.y)) + DisplayUtils.dpToPx(30.0f);
                ViewUtils.ViewBounds endScaleTGT = ViewUtils.boundsOf(config.badgeView);
                ViewUtils.ViewBounds endScaleSRC = ViewUtils.boundsOf(((ProfileFrag) pair.second).attentionBanner);
                // Badge height over banner height, used as the banner's starting scale on its way
                // back to 1.
                float startSpeed = (endScaleTGT.h * 1.0f) / endScaleSRC.h;
                ((ProfileFrag) pair.second).contentLayout.setTranslationY((float) offset);
                ((ProfileFrag) pair.second).divider.setTranslationY((float) offset);
                ((ProfileFrag) pair.second).pageIndicator.setAlpha(0.0f);
                // Together with the three setters above, this recreates the end state of the enter
                // animation before anything animates.
                ViewUtils.placeAt(((ProfileFrag) pair.second).attentionBanner, ViewUtils.boundsOf(config.badgeView), ViewUtils.boundsOf(((ProfileFrag) pair.second).attentionBanner));
                // Every child animates at once. Content layout and divider use timing 15 and 275
                // with deceleration back to 0, and the rest return linearly to 0 translation and
                // scale 1. ProfileTransitionRunnable runs when the group ends.
                animator = AnimatorFactory2.withEndAction(AnimatorFactory2.createTogether(
                        AnimatorFactory2.createAnimator(((ProfileFrag) pair.second).pageIndicator, "alpha", 1.0f),
                        AnimatorFactory2.createTimedAnimator(((ProfileFrag) pair.second).contentLayout, "translationY", 15L, 275L, AnimatorFactory2.DECELERATE_INTERPOLATOR, 0.0f),
                        AnimatorFactory2.createTimedAnimator(((ProfileFrag) pair.second).divider, "translationY", 15L, 275L, AnimatorFactory2.DECELERATE_INTERPOLATOR, 0.0f),
                        AnimatorFactory2.createTimedPropertyAnimator((View) game, AnimatorFactory2.SCALE_PROPERTY, 0L, 275L, AnimatorFactory2.LINEAR_INTERPOLATOR, new float[]{1.0f}),
                        AnimatorFactory2.createTimedAnimator((View) game, "translationX", 0L, 275L, AnimatorFactory2.LINEAR_INTERPOLATOR, 0.0f),
                        AnimatorFactory2.createTimedAnimator((View) game, "translationY", 0L, 275L, AnimatorFactory2.LINEAR_INTERPOLATOR, 0.0f),
                        AnimatorFactory2.createTimedPropertyAnimator(((ProfileFrag) pair.second).fpBottomLayout, AnimatorFactory2.SCALE_PROPERTY, 0L, 275L, AnimatorFactory2.LINEAR_INTERPOLATOR, new float[]{1.0f}),
                        AnimatorFactory2.createTimedAnimator(((ProfileFrag) pair.second).fpBottomLayout, "translationX", 0L, 275L, AnimatorFactory2.LINEAR_INTERPOLATOR, 0.0f),
                        AnimatorFactory2.createTimedAnimator(((ProfileFrag) pair.second).fpBottomLayout, "translationY", 0L, 275L, AnimatorFactory2.LINEAR_INTERPOLATOR, 0.0f),
                        AnimatorFactory2.createTimedAnimator(((ProfileFrag) pair.second).attentionBanner, "translationX", 0L, 275L, AnimatorFactory2.LINEAR_INTERPOLATOR, 0.0f),
                        AnimatorFactory2.createTimedAnimator(((ProfileFrag) pair.second).attentionBanner, "translationY", 0L, 275L, AnimatorFactory2.LINEAR_INTERPOLATOR, 0.0f),
                        AnimatorFactory2.createAnimator(((ProfileFrag) pair.second).attentionBanner, AnimatorFactory2.SCALE_PROPERTY, startSpeed, 1.0f)),
                        new ProfileTransitionRunnable(pair, game));
            }
        }
        return animator;
    }

    @Override
    public final View getTargetView(Object returnTo) {
        // Returns the tip container, or null when the activity has no fragment in its content
        // slot.
        ProfileFrag orNull = (ProfileFrag) ((ProfileAct) returnTo).getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (orNull != null) {
            return orNull.tipContainer;
        }
        return null;
    }

    @Override
    public final void onTransitionReset(Object enterTo, Object returnTo) {
    }
}
