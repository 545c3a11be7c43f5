/*
 * Builds the animations between a likers screen and a profile activity, using the photo and action
 * views of the LikersCardView passed to the constructor as the card-side geometry. Both animator
 * methods look up the NewProfileFrag hosted in the profile activity's content container, pair it
 * with the likers activity through CollectionUtils.pairOf, and measure view bounds with ViewUtils.
 * createEnterAnimator moves the profile's photo and like layout onto the card's photo and action
 * layout, slides the info, footer and bar views down, and moves the side buttons outward.
 * createExitAnimator first sets those end offsets directly, then animates every view back to zero
 * offset and scale 1.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.profile.NewProfileAct;
import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersToProfileTransition2 extends Act.TransitionHelper {

    /**
     * Card-side views whose bounds are the targets of both animators. Set once in the constructor
     * and read on each call.
     */
    private LikersCardView sharedViews;

    /**
     * Builds the animator that collapses the profile back onto the card. Returns null when
     * pairOf yields no pair.
     */
    @Override
    public final Animator createEnterAnimator(Object today, Object pro) {
        // The profile fragment is found by the content container id, so the activity must host it
        // there. Both casts throw if the arguments are of other types.
        Pair3 likersAdProfileFrag = CollectionUtils.pairOf((LikersAct) today,
                (NewProfileFrag) ((NewProfileAct) pro).getSupportFragmentManager().findFragmentById(android.R.id.content));
        Animator anim = null;
        if (likersAdProfileFrag != null) {
            // The pager's current page selects which page view is measured and animated. Scrolling
            // and paging are switched off next, so the user cannot move off this page while the
            // transition runs.
            final int showPage = ((NewProfileFrag) likersAdProfileFrag.second).photoPager.currentItem;
            ((NewProfileFrag) likersAdProfileFrag.second).photoPager.setScrollble(false);
            ViewUtils.lockScroll(((NewProfileFrag) likersAdProfileFrag.second).scrollContainer);
            ViewUtils.disablePaging(((NewProfileFrag) likersAdProfileFrag.second).photoPager);
            MediaPlayerView photoView = ((NewProfileFrag) likersAdProfileFrag.second).pagerAdapter.getViewAt(showPage);
            // startBounds comes from the card photo and finalView from the profile page view. The
            // scale and offset math below maps the second onto the first.
            ViewUtils.ViewBounds startBounds = ViewUtils.getBounds(this.sharedViews.photoView);
            ViewUtils.ViewBounds finalView = ViewUtils.getBounds(photoView);
            ViewUtils.ViewBounds finalRoot = ViewUtils.getBounds(((NewProfileFrag) likersAdProfileFrag.second).rootView);
            ViewUtils.ViewBounds buttons = ViewUtils.getBounds(((NewProfileFrag) likersAdProfileFrag.second).infoLayout);
            // The like layout is scaled by the card action width over its own width and shifted by
            // the x and y differences. For example, an action layout 120 wide against a like
            // layout 240 wide gives scale 0.5.
            ViewUtils.ViewBounds finalLikeStatusTransition = ViewUtils.getBounds(this.sharedViews.actionLayout);
            ViewUtils.ViewBounds finalLike = ViewUtils.getBounds(((NewProfileFrag) likersAdProfileFrag.second).profileLikeLayout);
            // Root height minus the info layout's offset from the root top, plus 30dp. Example:
            // root y=0, h=1920, info layout y=1700 gives 220 + 30dp, which pushes them 30dp past
            // the root's bottom edge.
            int moveHeight = (finalRoot.h - (buttons.y - finalRoot.y)) + DisplayUtils.dpToPx(30.0f);

            // The right button moves right by its own x and the left button moves left by the same
            // amount. Each one spins a full turn, in opposite directions.
            int moveWidth = ViewUtils.getBounds(((NewProfileFrag) likersAdProfileFrag.second).rightButton).x;
            // Scale the photo so it covers the card bounds, then offset it to center the overflow
            float newRatioW = (startBounds.w * 1.0f) / finalView.w;
            float newRatioH = (startBounds.h * 1.0f) / finalView.h;
            // Example: a 300x400 card against a 1080x1080 page gives ratios 0.278 and 0.370, so
            // the scale is 0.370. The scaled width of 400 overflows the card by 100, so padding is
            // 50.
            float finalScale = Math.max(newRatioW, newRatioH);
            int padding = (int) (((finalView.w * finalScale) - startBounds.w) / 2.0f);
            float targetX = 0.0f;
            float targetY = 0.0f;
            ObjectAnimator scaleAnim = AnimatorFactory2.ofScale(photoView, AnimatorFactory2.SCALE_PROPERTY, finalScale);
            // When height decides the scale, the width overflows, so x is shifted back by half the
            // excess (50 in the example) and y aligns the tops. Otherwise the height overflows and
            // y is shifted by half its excess, using newRatioW, which then equals finalScale.
            if (newRatioH >= newRatioW) {
                targetX = startBounds.x - finalView.x;
                targetX -= ((finalView.w * finalScale) - startBounds.w) / 2.0f;
                targetY = startBounds.y - finalView.y;
            } else {
                targetX = startBounds.x - finalView.x;
                targetY = startBounds.y - finalView.y;
                targetY -= ((finalView.h * newRatioW) - startBounds.h) / 2.0f;
            }
            // The listener pads by padding times the animated fraction divided by the current
            // scale. At the end of the example that is 50 / 0.370, about 135 unscaled pixels,
            // which is 50 pixels per side after scaling.
            scaleAnim.addUpdateListener(new PaddingUpdateListener4(padding, photoView));
            // In the group, the footer and both buttons start after 15ms and run 275ms with the
            // standard interpolator. The page indicator fade and the info, bottom layout and
            // bottom bar slides run 235ms from the start with no interpolator given. The photo and
            // like layout animators are built here without a duration of their own. A 10ms delay
            // plays after the group.
            anim = AnimatorFactory2.playSequentially(new Animator[]{AnimatorFactory2.playTogetherWithDuration(275L, new Animator[]{AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).footerView, "translationY", 15L, 275L, AnimatorFactory2.INTERP_STANDARD, (float) moveHeight), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).rightButton, "translationX", 15L, 275L, AnimatorFactory2.INTERP_STANDARD, (float) moveWidth), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).rightButton, "rotation", 15L, 275L, AnimatorFactory2.INTERP_STANDARD, 360.0f), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).leftButton, "translationX", 15L, 275L, AnimatorFactory2.INTERP_STANDARD, (float) (-moveWidth)), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).leftButton, "rotation", 15L, 275L, AnimatorFactory2.INTERP_STANDARD, -360.0f), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).pageIndicator, "alpha", 0L, 235L, null, 0.0f), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).infoLayout, "translationY", 0L, 235L, null, (float) moveHeight), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).bottomLayout, "translationY", 0L, 235L, null, (float) moveHeight), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).bottomBar, "translationY", 0L, 235L, null, (float) moveHeight), scaleAnim, AnimatorFactory2.ofFloat(photoView, "translationX", targetX), AnimatorFactory2.ofFloat(photoView, "translationY", targetY), AnimatorFactory2.ofScale(((NewProfileFrag) likersAdProfileFrag.second).profileLikeLayout, AnimatorFactory2.SCALE_PROPERTY, (finalLikeStatusTransition.w * 1.0f) / finalLike.w), AnimatorFactory2.ofFloat(((NewProfileFrag) likersAdProfileFrag.second).profileLikeLayout, "translationX", (float) (finalLikeStatusTransition.x - finalLike.x)), AnimatorFactory2.ofFloat(((NewProfileFrag) likersAdProfileFrag.second).profileLikeLayout, "translationY", (float) (finalLikeStatusTransition.y - finalLike.y))}), AnimatorFactory2.delay(10)});
        }
        return anim;
    }

    @Override
    public final Animator createExitAnimator(Object yesterday, Object can) {
        Pair3 likersAdProfileFrag = CollectionUtils.pairOf((LikersAct) yesterday,
                (NewProfileFrag) ((NewProfileAct) can).getSupportFragmentManager().findFragmentById(android.R.id.content));
        Animator anim = null;
        if (likersAdProfileFrag != null) {
            // Page 0 is used here, where createEnterAnimator uses the pager's current item. If
            // that view is null, no animator is built and null is returned.
            final MediaPlayerView photoView = ((NewProfileFrag) likersAdProfileFrag.second).pagerAdapter.getViewAt(0);
            if (photoView != null) {
                // applyBounds gets the card view's bounds first and the profile view's bounds
                // second, for the photo and for the like layout. The animators below then return
                // both views to scale 1 and zero translation.
                ViewUtils.applyBounds(photoView, ViewUtils.getBounds(this.sharedViews.photoView), ViewUtils.getBounds(photoView));
                ViewUtils.applyBounds(((NewProfileFrag) likersAdProfileFrag.second).profileLikeLayout, ViewUtils.getBounds(this.sharedViews.actionLayout), ViewUtils.getBounds(((NewProfileFrag) likersAdProfileFrag.second).profileLikeLayout));
                // The parameters are reused to hold the root and info layout bounds, so the
                // activity arguments are no longer available after this point. The casts below
                // depend on that reuse.
                yesterday = ViewUtils.getBounds(((NewProfileFrag) likersAdProfileFrag.second).rootView);
                can = ViewUtils.getBounds(((NewProfileFrag) likersAdProfileFrag.second).infoLayout);
                ViewUtils.resetLayout(photoView);
                // Same offsets as in createEnterAnimator, so each view starts where that animator
                // leaves it, and the animators below bring it back to zero.
                int moveHeight = (((ViewUtils.ViewBounds) yesterday).h - (((ViewUtils.ViewBounds) can).y - ((ViewUtils.ViewBounds) yesterday).y)) + DisplayUtils.dpToPx(30.0f);
                int moveWidth = ViewUtils.getBounds(((NewProfileFrag) likersAdProfileFrag.second).rightButton).x;
                ((NewProfileFrag) likersAdProfileFrag.second).infoLayout.setTranslationY((float) moveHeight);
                ((NewProfileFrag) likersAdProfileFrag.second).footerView.setTranslationY((float) moveHeight);
                ((NewProfileFrag) likersAdProfileFrag.second).rightButton.setTranslationX((float) moveWidth);
                ((NewProfileFrag) likersAdProfileFrag.second).rightButton.setRotation(360.0f);
                ((NewProfileFrag) likersAdProfileFrag.second).leftButton.setTranslationX((float) (-moveWidth));
                ((NewProfileFrag) likersAdProfileFrag.second).leftButton.setRotation(-360.0f);
                ((NewProfileFrag) likersAdProfileFrag.second).bottomLayout.setTranslationY((float) moveHeight);
                ((NewProfileFrag) likersAdProfileFrag.second).bottomBar.setTranslationY((float) moveHeight);
                ((NewProfileFrag) likersAdProfileFrag.second).pageIndicator.setAlpha(0.0f);
                // Footer and buttons return over 400ms with deceleration. Panels and info layout
                // take 275ms with acceleration. Photo and like layout take 275ms linearly.
                // AnimEndRunnable gets the pair and photo and posts the video's playback.
                anim = AnimatorFactory2.addListener(AnimatorFactory2.playTogether(AnimatorFactory2.ofFloat(((NewProfileFrag) likersAdProfileFrag.second).pageIndicator, "alpha", 1.0f), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).footerView, "translationY", 15L, 400L, AnimatorFactory2.INTERP_DECELERATE, 0.0f), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).rightButton, "translationX", 15L, 400L, AnimatorFactory2.INTERP_DECELERATE, 0.0f), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).rightButton, "rotation", 15L, 400L, AnimatorFactory2.INTERP_DECELERATE, 0.0f), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).leftButton, "translationX", 15L, 400L, AnimatorFactory2.INTERP_DECELERATE, 0.0f), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).leftButton, "rotation", 15L, 400L, AnimatorFactory2.INTERP_DECELERATE, 0.0f), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).infoLayout, "translationY", 15L, 275L, AnimatorFactory2.INTERP_ACCELERATE, 0.0f), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).bottomLayout, "translationY", 15L, 275L, AnimatorFactory2.INTERP_ACCELERATE, 0.0f), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).bottomBar, "translationY", 15L, 275L, AnimatorFactory2.INTERP_ACCELERATE, 0.0f), AnimatorFactory2.animateScale(photoView, AnimatorFactory2.SCALE_PROPERTY, 0L, 275L, AnimatorFactory2.INTERP_LINEAR, new float[]{1.0f}), AnimatorFactory2.animateProperty(photoView, "translationX", 0L, 275L, AnimatorFactory2.INTERP_LINEAR, 0.0f), AnimatorFactory2.animateProperty(photoView, "translationY", 0L, 275L, AnimatorFactory2.INTERP_LINEAR, 0.0f), AnimatorFactory2.animateScale(((NewProfileFrag) likersAdProfileFrag.second).profileLikeLayout, AnimatorFactory2.SCALE_PROPERTY, 0L, 275L, AnimatorFactory2.INTERP_LINEAR, new float[]{1.0f}), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).profileLikeLayout, "translationX", 0L, 275L, AnimatorFactory2.INTERP_LINEAR, 0.0f), AnimatorFactory2.animateProperty(((NewProfileFrag) likersAdProfileFrag.second).profileLikeLayout, "translationY", 0L, 275L, AnimatorFactory2.INTERP_LINEAR, 0.0f)), new AnimEndRunnable(likersAdProfileFrag, photoView));
            }
        }
        return anim;
    }

    @Override
    public final void jumpToPage(Object today, Object yesterday) {
    }

    @Override
    public final View getTransitionView(Object dst) {
        // Returns the fragment's root view, or null when no fragment sits in the content
        // container. The cast throws if dst is not a NewProfileAct.
        NewProfileFrag frag = (NewProfileFrag) ((NewProfileAct) dst).getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        View rootView = null;
        if (frag != null) {
            rootView = frag.rootView;
        }
        return rootView;
    }

    /**
     * Both animators dereference likersViews once a pair is found, reading its photoView and
     * actionLayout bounds.
     */
    public LikersToProfileTransition2(LikersCardView likersViews) {
        sharedViews = likersViews;
    }
}
