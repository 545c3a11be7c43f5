/*
 * A LinearLayout holding a header, a title, a subtitle and a column of ViewStubs, all bound by
 * position in onFinishInflate. When a super-like card is selected under the isPromoteVipExp2 flag,
 * setCurrentViewSelected plays three 450 ms animations in sequence through the attached
 * SuperLikeAnimator. onDetachedFromWindow stops that animator and its subscription, so nothing
 * keeps running after the view leaves the window.
 */
package app.model;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

public class VipSuperLikeLayout extends LinearLayout {

    public EmoticonTextView headerView;
    public ViewStub likeStub;
    public ViewStub passStub;
    public ViewStub boostStub;
    public ViewStub rewindStub;
    public ViewStub badgeStub;
    public ViewStub tipStub;
    public ViewStub hintStub;
    public ViewStub bannerStub;
    public ViewStub footerStub;
    public ViewStub sideStub;
    public ViewStub overlayStub;
    public ViewStub sparkStub;
    public ViewStub cardStub;
    public ViewStub ribbonStub;
    public ViewStub pulseStub;
    public ViewStub glowStub;
    public ViewStub flashStub;
    public ViewStub iconStub;
    /** The boost card of the SVIP experiment, in place of boostStub. */
    public ViewStub svipBoostStub;
    /** The advanced-discovery card. */
    public ViewStub discoveryStub;
    public EmoticonTextView titleView;
    public EmoticonTextView subtitleView;
    public SuperLikeAnimator animator;

    public VipSuperLikeLayout(Context context) {
        super(context);
    }

    public VipSuperLikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipSuperLikeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The indices are fixed. svipBoostStub is child 19, title and subtitle are 20 and 21, and
        // discoveryStub comes last at 22, after the text views. Inserting a child anywhere shifts
        // every later field.
        headerView = (EmoticonTextView) getChildAt(0);
        likeStub = (ViewStub) getChildAt(1);
        passStub = (ViewStub) getChildAt(2);
        boostStub = (ViewStub) getChildAt(3);
        rewindStub = (ViewStub) getChildAt(4);
        badgeStub = (ViewStub) getChildAt(5);
        tipStub = (ViewStub) getChildAt(6);
        hintStub = (ViewStub) getChildAt(7);
        bannerStub = (ViewStub) getChildAt(8);
        footerStub = (ViewStub) getChildAt(9);
        sideStub = (ViewStub) getChildAt(10);
        overlayStub = (ViewStub) getChildAt(11);
        sparkStub = (ViewStub) getChildAt(12);
        cardStub = (ViewStub) getChildAt(13);
        ribbonStub = (ViewStub) getChildAt(14);
        pulseStub = (ViewStub) getChildAt(15);
        glowStub = (ViewStub) getChildAt(16);
        flashStub = (ViewStub) getChildAt(17);
        iconStub = (ViewStub) getChildAt(18);
        svipBoostStub = (ViewStub) getChildAt(19);
        titleView = (EmoticonTextView) getChildAt(20);
        subtitleView = (EmoticonTextView) getChildAt(21);
        discoveryStub = (ViewStub) getChildAt(22);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching unsubscribes the animator's subscription if it is still active, then clears
        // it. It also cancels a running set and resets playTime to 0, so a later selection starts
        // from the beginning.
        if (this.animator != null) {
            SuperLikeAnimator animator = this.animator;
            if (animator.subscription != null) {
                if (!animator.subscription.isUnsubscribed()) {
                    animator.subscription.unsubscribe();
                }
                animator.subscription = null;
            }
            if (animator.animatorSet != null && animator.animatorSet.isRunning()) {
                animator.animatorSet.cancel();
            }
            animator.playTime = 0L;
        }
    }

    public void setCurrentViewSelected(PrivacyItemData data, int selected) {
        // The early return is needed because switching on a null enum throws NullPointerException.
        if (data.privacyType == null) {
            return;
        }
        switch (data.privacyType) {
            // Both super-like types share this body, and every other type does nothing.
            case vip_super_like:
            case vip_independent_super_like:
                if (AbTestUtils.isPromoteVipExp2()) {
                    SuperLikeAnimator animator = this.animator;
                    // Cancelling a running set first lets a new selection restart the sequence
                    // instead of overlapping it.
                    if (animator.animatorSet != null && animator.animatorSet.isRunning()) {
                        animator.animatorSet.cancel();
                    }
                    // Build the three step animations once the target views are known
                    if (animator.firstView == null || animator.secondView == null || animator.thirdView == null) {
                        // Views and animators are built once and rebuilt only if any of the three
                        // views is still null. The first animator uses an overshoot interpolator,
                        // the second accelerate-decelerate, and the third keeps the default.
                        animator.firstView = findViewById(2131297610);
                        animator.secondView = findViewById(2131297613);
                        animator.thirdView = findViewById(2131297611);
                        animator.firstAnimator = ObjectAnimator.ofPropertyValuesHolder(animator.firstView,
                                animator.firstViewPrimaryHolder, animator.firstViewSecondaryHolder,
                                animator.firstViewTertiaryHolder);
                        animator.firstAnimator.setDuration(450L);
                        animator.firstAnimator.setInterpolator(new OvershootInterpolator());
                        animator.secondAnimator = ObjectAnimator.ofPropertyValuesHolder(animator.secondView,
                                animator.secondViewPrimaryHolder, animator.secondViewSecondaryHolder);
                        animator.secondAnimator.setDuration(450L);
                        animator.secondAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.thirdAnimator = ObjectAnimator.ofPropertyValuesHolder(animator.thirdView,
                                animator.thirdViewPrimaryHolder, animator.thirdViewSecondaryHolder,
                                animator.thirdViewTertiaryHolder);
                        animator.thirdAnimator.setDuration(450L);
                    }
                    // A set that already holds animations from an earlier selection is replaced,
                    // so playSequentially never chains a second sequence onto it. A new listener
                    // is added on every call, and one full run lasts 3 × 450 = 1350 ms.
                    if (animator.animatorSet.getChildAnimations().size() > 0) {
                        animator.animatorSet = new AnimatorSet();
                    }
                    animator.animatorSet.addListener(new SuperLikeAnimatorListener(animator));
                    animator.animatorSet.playSequentially(animator.firstAnimator, animator.secondAnimator,
                            animator.thirdAnimator);
                    animator.animatorSet.start();
                }
        }
    }
}
