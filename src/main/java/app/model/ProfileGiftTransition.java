/*
 * Animates the handoff between an Act and a ProfileAct whose content fragment is a ProfileFrag,
 * anchored on a shared view of the source screen. The enter animator scales and moves the current
 * photo page toward the shared view's bounds. At the same time it pushes the fragment's buttons,
 * banner and content out by offsets measured from the current layout. The exit animator first
 * places those views at the same offsets, then animates them back to rest. The boolean flags
 * choose which button moves run and which become plain delays.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileGiftTransition extends Act.TransitionHelper {
    private final View sharedView;
    /**
     * rotate, translateX and translateY gate parts of the exit animator only. useOffset gates the
     * enter animator's button moves and the bottom-divider move on both paths.
     */
    private final boolean rotate;
    private final boolean translateX;
    private final boolean translateY;
    private final boolean useOffset;

    /**
     * A single flag sets all four switches, so useOffset equals animate.
     */
    public ProfileGiftTransition(View sharedView, boolean animate) {
        this.sharedView = sharedView;
        this.translateX = animate;
        this.rotate = animate;
        this.translateY = animate;
        this.useOffset = animate;
    }

    public ProfileGiftTransition(View sharedView, boolean translateX, boolean rotate, boolean translateY, boolean forceOffset) {
        this.sharedView = sharedView;
        this.translateX = translateX;
        this.rotate = rotate;
        this.translateY = translateY;
        // useOffset is on whenever any of the three exit moves is on, so forceOffset only matters
        // when all three are false.
        this.useOffset = translateX || translateY || rotate || forceOffset;
    }

    @Override
    public Animator createEnterAnimator(Object fromAct, Object toAct) {
        // The casts assume the target is a ProfileAct whose android.R.id.content fragment is a
        // ProfileFrag. When pairOf gives null, the method returns null and no enter animator is
        // built.
        Pair3 pair = CollectionUtils.pairOf((Act) fromAct, (ProfileFrag) ((ProfileAct) toAct).getSupportFragmentManager().findFragmentById(android.R.id.content));
        Animator animator = null;
        if (pair != null) {
            // The page on screen is the one that animates. Swiping is then turned off and the
            // pager locked for the transition.
            int pagerSavedIndex = ((ProfileFrag) pair.second).photoPager.currentIndex;
            ((ProfileFrag) pair.second).photoPager.swipeEnabled = false;
            ViewUtils.setVisible(((ProfileFrag) pair.second).bottomLayout, false);
            ViewUtils.setVisibleKeepSpace(((ProfileFrag) pair.second).topPanel, false);
            ViewUtils.hideView(((ProfileFrag) pair.second).contentView);
            ViewUtils.lockPager(((ProfileFrag) pair.second).photoPager);
            VideoPlayerView pageView = ((ProfileFrag) pair.second).pagerAdapter.getPageView(pagerSavedIndex);
            ViewUtils.ViewBounds sharedBounds = ViewUtils.getBounds(this.sharedView);
            ViewUtils.ViewBounds pageViewBounds = ViewUtils.getBounds(pageView);
            ViewUtils.ViewBounds tipBounds = ViewUtils.getBounds(((ProfileFrag) pair.second).tipContainer);
            ViewUtils.ViewBounds contentBounds = ViewUtils.getBounds(((ProfileFrag) pair.second).contentLayout);
            // tipOffset is the tip's height, minus the gap from tip top to content top, plus 30dp.
            // For example, tip h 200, tip y 100 and content y 250 give 200 - 150 + dpToPx(30),
            // which is 140 at 3 px per dp.
            int tipOffset = tipBounds.h - (contentBounds.y - tipBounds.y) + DisplayUtils.dpToPx(30.0F);
            // With useOffset off, marginRight stays 0. The banner panel, banner icon and right
            // extra button, which are always animated, then move to zero translation.
            int marginRight = 0;
            if (this.useOffset) {
                marginRight = ViewUtils.getBounds(((ProfileFrag) pair.second).actionButtonLeft).x;
            }

            // Each ratio is shared size over page size, and the larger ratio becomes the scale, so
            // the scaled page covers the shared view in both directions. For example, a 300x400
            // shared view on a 1000x1000 page gives 0.3 and 0.4, so the scale is 0.4 and the page
            // becomes 400x400.
            float widthRatio = (float) sharedBounds.w * 1.0F / (float) pageViewBounds.w;
            float heightRatio = (float) sharedBounds.h * 1.0F / (float) pageViewBounds.h;
            float maxRatio = Math.max(widthRatio, heightRatio);
            // widthDiff is half the width by which the scaled page overhangs the shared view:
            // (1000*0.4 - 300)/2 = 50 in the example. It is handed to PaddingAnimatorListener with
            // the page view below.
            int widthDiff = (int) (((float) pageViewBounds.w * maxRatio - (float) sharedBounds.w) / 2.0F);
            ObjectAnimator scaleAnim = AnimatorFactory2.ofFloat(pageView, AnimatorFactory2.SCALE_PROPERTY, maxRatio);
            float translationX;
            float translationY;
            // When height sets the scale, the scaled page is wider than the shared view, so X is
            // pulled back by half the horizontal overhang (50 in the example). Otherwise Y is
            // pulled back by half the vertical overhang; in that branch widthRatio equals
            // maxRatio.
            if (heightRatio >= widthRatio) {
                translationX = (float) sharedBounds.x - (float) pageViewBounds.x - ((float) pageViewBounds.w * maxRatio - (float) sharedBounds.w) / 2.0F;
                translationY = (float) sharedBounds.y - (float) pageViewBounds.y;
            } else {
                translationX = (float) sharedBounds.x - (float) pageViewBounds.x;
                translationY = (float) sharedBounds.y - (float) pageViewBounds.y - ((float) pageViewBounds.h * widthRatio - (float) sharedBounds.h) / 2.0F;
            }

            scaleAnim.addUpdateListener(new PaddingAnimatorListener(widthDiff, pageView));
            // A sequence of one playTogether group followed by a 10 ms delay. Each useOffset-gated
            // move is replaced by AnimatorFactory2.delay(275) when the flag is off. Button and
            // banner moves use 15L and 275L with DECELERATE_OUT. The indicator fade and the
            // content, divider and bottom-divider drops use 0L and 235L with no interpolator. The
            // page's scale and translations come from ofFloat with no explicit timing.
            animator = AnimatorFactory2.playSequence(new Animator[]{AnimatorFactory2.playTogether(275L, new Animator[]{this.useOffset ? AnimatorFactory2.animate(((ProfileFrag) pair.second).bottomButton, "translationY", 15L, 275L, AnimatorFactory2.DECELERATE_OUT, (float) tipOffset) : AnimatorFactory2.delay(275), this.useOffset ? AnimatorFactory2.animate(((ProfileFrag) pair.second).actionButtonLeft, "translationX", 15L, 275L, AnimatorFactory2.DECELERATE_OUT, (float) marginRight) : AnimatorFactory2.delay(275), AnimatorFactory2.animate(((ProfileFrag) pair.second).bannerPanel, "translationX", 15L, 275L, AnimatorFactory2.DECELERATE_OUT, (float) marginRight), this.useOffset ? AnimatorFactory2.animate(((ProfileFrag) pair.second).actionButtonLeft, "rotation", 15L, 275L, AnimatorFactory2.DECELERATE_OUT, 360.0F) : AnimatorFactory2.delay(275), this.useOffset ? AnimatorFactory2.animate(((ProfileFrag) pair.second).actionButtonRight, "translationX", 15L, 275L, AnimatorFactory2.DECELERATE_OUT, (float) (-marginRight)) : AnimatorFactory2.delay(275), AnimatorFactory2.animate(((ProfileFrag) pair.second).bannerIcon, "translationX", 15L, 275L, AnimatorFactory2.DECELERATE_OUT, (float) (-marginRight)), AnimatorFactory2.animate(((ProfileFrag) pair.second).rightExtraButton, "translationX", 15L, 275L, AnimatorFactory2.DECELERATE_OUT, (float) (-marginRight)), this.useOffset ? AnimatorFactory2.animate(((ProfileFrag) pair.second).actionButtonRight, "rotation", 15L, 275L, AnimatorFactory2.DECELERATE_OUT, -360.0F) : AnimatorFactory2.delay(275), AnimatorFactory2.animate(((ProfileFrag) pair.second).pageIndicator, "alpha", 0L, 235L, null, 0.0F), AnimatorFactory2.animate(((ProfileFrag) pair.second).contentLayout, "translationY", 0L, 235L, null, (float) tipOffset), AnimatorFactory2.animate(((ProfileFrag) pair.second).divider, "translationY", 0L, 235L, null, (float) tipOffset), this.useOffset ? AnimatorFactory2.animate(((ProfileFrag) pair.second).bottomDivider, "translationY", 0L, 235L, null, (float) tipOffset) : AnimatorFactory2.delay(275), scaleAnim, AnimatorFactory2.ofFloat(pageView, "translationX", translationX), AnimatorFactory2.ofFloat(pageView, "translationY", translationY)}), AnimatorFactory2.delay(10)});
            // showHintTask is attached to the combined animator. On the exit path,
            // AnimationEndRunnable runs hideHintTask instead.
            AnimatorFactory2.onEnd(animator, ((ProfileFrag) pair.second).showHintTask);
        }

        return animator;
    }

    @Override
    public void onTransitionEnd(Object fromAct, Object toAct) {
    }

    @Override
    public Animator createExitAnimator(Object fromAct, Object toAct) {
        Pair3 pair = CollectionUtils.pairOf((Act) fromAct, (ProfileFrag) ((ProfileAct) toAct).getSupportFragmentManager().findFragmentById(android.R.id.content));
        Animator animator = null;
        if (pair != null) {
            // Uses page 0, not the saved index the enter path uses, and builds no animator when
            // that page view is null.
            final VideoPlayerView pageView = ((ProfileFrag) pair.second).pagerAdapter.getPageView(0);
            if (pageView != null) {
                // ViewUtils.moveTo receives the shared and page bounds before any animator is
                // built. The animators below then end the page at scale 1 and zero translation.
                ViewUtils.moveTo(pageView, ViewUtils.getBounds(this.sharedView), ViewUtils.getBounds(pageView), true);
                ViewUtils.ViewBounds tipBounds = ViewUtils.getBounds(((ProfileFrag) pair.second).tipContainer);
                ViewUtils.ViewBounds contentBounds = ViewUtils.getBounds(((ProfileFrag) pair.second).contentLayout);
                // Same tipOffset formula as the enter path, measured again from the current
                // layout.
                int tipOffset = tipBounds.h - (contentBounds.y - tipBounds.y) + DisplayUtils.dpToPx(30.0F);
                // The start state is set by hand to the enter animator's end values with useOffset
                // on. Each animator below then runs from there back to zero translation, zero
                // rotation and full indicator alpha.
                int offset = ViewUtils.getBounds(((ProfileFrag) pair.second).actionButtonLeft).x;
                ((ProfileFrag) pair.second).actionButtonLeft.setTranslationX((float) offset);
                ((ProfileFrag) pair.second).bannerPanel.setTranslationX((float) offset);
                ((ProfileFrag) pair.second).actionButtonLeft.setRotation(360.0F);
                ((ProfileFrag) pair.second).actionButtonRight.setTranslationX((float) (-offset));
                ((ProfileFrag) pair.second).bannerIcon.setTranslationX((float) (-offset));
                ((ProfileFrag) pair.second).rightExtraButton.setTranslationX((float) (-offset));
                ((ProfileFrag) pair.second).actionButtonRight.setRotation(-360.0F);
                ((ProfileFrag) pair.second).bottomButton.setTranslationY((float) tipOffset);
                ((ProfileFrag) pair.second).bottomDivider.setTranslationY((float) tipOffset);
                ((ProfileFrag) pair.second).contentLayout.setTranslationY((float) tipOffset);
                ((ProfileFrag) pair.second).divider.setTranslationY((float) tipOffset);
                ((ProfileFrag) pair.second).pageIndicator.setAlpha(0.0F);
                // Each disabled flag swaps its moves for AnimatorFactory2.delay(275). translateY
                // covers the bottom button, translateX both left-button moves, rotate both
                // right-button moves, and useOffset the bottom divider. The page's scale and
                // translations use LINEAR with 0L and 275L. AnimationEndRunnable is the end
                // action.
                animator = AnimatorFactory2.withEnd(AnimatorFactory2.playWith(new Animator[]{AnimatorFactory2.ofFloat(((ProfileFrag) pair.second).pageIndicator, "alpha", 1.0F), this.translateY ? AnimatorFactory2.animate(((ProfileFrag) pair.second).bottomButton, "translationY", 15L, 400L, AnimatorFactory2.DECELERATE_IN, 0.0F) : AnimatorFactory2.delay(275), this.translateX ? AnimatorFactory2.animate(((ProfileFrag) pair.second).actionButtonLeft, "translationX", 15L, 400L, AnimatorFactory2.DECELERATE_IN, 0.0F) : AnimatorFactory2.delay(275), AnimatorFactory2.animate(((ProfileFrag) pair.second).bannerPanel, "translationX", 15L, 400L, AnimatorFactory2.DECELERATE_IN, 0.0F), this.translateX ? AnimatorFactory2.animate(((ProfileFrag) pair.second).actionButtonLeft, "rotation", 15L, 400L, AnimatorFactory2.DECELERATE_IN, 0.0F) : AnimatorFactory2.delay(275), this.rotate ? AnimatorFactory2.animate(((ProfileFrag) pair.second).actionButtonRight, "translationX", 15L, 400L, AnimatorFactory2.DECELERATE_IN, 0.0F) : AnimatorFactory2.delay(275), AnimatorFactory2.animate(((ProfileFrag) pair.second).bannerIcon, "translationX", 15L, 400L, AnimatorFactory2.DECELERATE_IN, 0.0F), AnimatorFactory2.animate(((ProfileFrag) pair.second).rightExtraButton, "translationX", 15L, 400L, AnimatorFactory2.DECELERATE_IN, 0.0F), this.rotate ? AnimatorFactory2.animate(((ProfileFrag) pair.second).actionButtonRight, "rotation", 15L, 400L, AnimatorFactory2.DECELERATE_IN, 0.0F) : AnimatorFactory2.delay(275), AnimatorFactory2.animate(((ProfileFrag) pair.second).contentLayout, "translationY", 15L, 275L, AnimatorFactory2.ACCELERATE, 0.0F), AnimatorFactory2.animate(((ProfileFrag) pair.second).divider, "translationY", 15L, 275L, AnimatorFactory2.ACCELERATE, 0.0F), this.useOffset ? AnimatorFactory2.animate(((ProfileFrag) pair.second).bottomDivider, "translationY", 15L, 275L, AnimatorFactory2.ACCELERATE, 0.0F) : AnimatorFactory2.delay(275), AnimatorFactory2.ofFloats(pageView, AnimatorFactory2.SCALE_PROPERTY, 0L, 275L, AnimatorFactory2.LINEAR, 1.0F), AnimatorFactory2.animate(pageView, "translationX", 0L, 275L, AnimatorFactory2.LINEAR, 0.0F), AnimatorFactory2.animate(pageView, "translationY", 0L, 275L, AnimatorFactory2.LINEAR, 0.0F)}), new AnimationEndRunnable(pair, pageView));
            }
        }

        return animator;
    }

    @Override
    public View getTargetView(Object act) {
        // Returns the fragment's tipContainer, or null when there is no content fragment; an
        // argument that is not a ProfileAct fails the cast.
        ProfileFrag frag = (ProfileFrag) ((ProfileAct) act).getSupportFragmentManager().findFragmentById(android.R.id.content);
        return frag != null ? frag.tipContainer : null;
    }
}
