/*
 * Builds the transition between a likers card and the classic profile screen. On enter, it
 * computes a scale and shift that line the profile's current photo up with the card's photo and
 * the bottom action layout with the card's action row. It also animates the content, dividers and
 * button bar down by an offset and spins the two action buttons. On exit, it first sets those
 * views to the card-aligned values and then animates them back to rest. Both directions look up
 * the ProfileFrag in android.R.id.content on each call, and return null when pairOf returns null.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import com.p1.mobile.putong.ui.vip.LikersAct;

public final class ProfileTransition4 extends Act.TransitionHelper {
    private LikersCardView cardView;


    @Override
    public final Animator createEnterAnimator(Object from, Object to) {
        // Pairs the likers activity with the ProfileFrag in the profile activity's content
        // container. The casts require from to be a LikersAct and to to be a ProfileAct, and a
        // null pair means no animator is built.
        Pair3 pair = CollectionUtils.pairOf((LikersAct)from, (ProfileFrag)((ProfileAct)to).getSupportFragmentManager().findFragmentById(android.R.id.content));
        if(pair != null) {
            // Only the currently shown page's player is animated. Swiping and touch on the pager
            // are turned off so the page cannot change while the animation runs.
            int position = ((ProfileFrag) pair.second).photoPager.currentPosition;
            ((ProfileFrag)pair.second).photoPager.swipeEnabled = false;
            ViewUtils.disableClipping(((ProfileFrag)pair.second).contentView);
            ViewUtils.disableTouch(((ProfileFrag)pair.second).photoPager);
            VideoPlayerView player = ((ProfileFrag)pair.second).pagerAdapter.getItem(position);
            ViewUtils.ViewBounds cardPhotoBounds = ViewUtils.getBounds(this.cardView.photoView);
            ViewUtils.ViewBounds playerBounds = ViewUtils.getBounds(player);
            ViewUtils.ViewBounds tipBounds = ViewUtils.getBounds(((ProfileFrag)pair.second).tipContainer);
            ViewUtils.ViewBounds contentBounds = ViewUtils.getBounds(((ProfileFrag)pair.second).contentLayout);
            ViewUtils.setVisible(((ProfileFrag)pair.second).overlayPanel, false);
            ViewUtils.ViewBounds cardActionBounds = ViewUtils.getBounds(this.cardView.actionLayout);
            ViewUtils.ViewBounds profileActionBounds = ViewUtils.getBounds(((ProfileFrag)pair.second).bottomActionLayout);
            // offsetY is the tip container's height minus the gap from the tip container's top to
            // the content's top, plus 30 dp. For example, tip height 400, tip y 200 and content y
            // 500 give 400 − 300 = 100 px, plus 30 dp.
            int offsetY = tipBounds.h - (contentBounds.y - tipBounds.y) + DisplayUtils.dpToPx(30.0F);
            // buttonX is the left action button's x. The left button moves by +buttonX and the
            // right button by −buttonX.
            int buttonX = ViewUtils.getBounds(((ProfileFrag)pair.second).actionButtonLeft).x;
            // The scale is the larger of the two axis ratios, so the scaled photo covers the
            // card's photo and overflows on the other axis. For example, card 300×400 and player
            // 600×600 give 0.5 and 0.667, so scale is 0.667.
            float widthScale = (float)cardPhotoBounds.w * 1.0F / (float)playerBounds.w;
            float heightScale = (float)cardPhotoBounds.h * 1.0F / (float)playerBounds.h;
            float scale = Math.max(widthScale, heightScale);
            // overflow is half the width by which the scaled photo exceeds the card's photo. With
            // those numbers, (600 × 0.667 − 300) / 2 = 50 px. It is 0 when width decides the
            // scale.
            int overflow = (int)((playerBounds.w * scale - cardPhotoBounds.w) / 2.0F);
            ObjectAnimator scaleAnimator = AnimatorFactory2.createPropertyAnimator(player, AnimatorFactory2.SCALE_PROPERTY, scale);
            float translateX;
            float translateY;
            // Center the scaled photo on the card photo along the axis that overflows.
            if(heightScale >= widthScale) {
                // Height decides the scale, so the x shift subtracts half the width overflow. In
                // the example, that is cardX − playerX − 50.
                translateX = (float)(cardPhotoBounds.x - playerBounds.x) - ((playerBounds.w * scale) - (float)cardPhotoBounds.w) / 2.0F;
                translateY = (float)(cardPhotoBounds.y - playerBounds.y);
            } else {
                translateX = (float)(cardPhotoBounds.x - playerBounds.x);
                // Width decides the scale here, and widthScale equals scale. For example, card
                // 300×100 and player 600×600 give scale 0.5 and height overflow (300 − 100) / 2 =
                // 100, so y shift is cardY − playerY − 100.
                translateY = (float)(cardPhotoBounds.y - playerBounds.y) - ((playerBounds.h * widthScale) - (float)cardPhotoBounds.h) / 2.0F;
            }

            // On each scale frame, PaddingUpdateListener7 turns overflow into side padding on the
            // player.
            scaleAnimator.addUpdateListener(new PaddingUpdateListener7(overflow, player));
            int translation = offsetY;
            // The button bar and action buttons start after 15 ms and run 275 ms with
            // ENTER_INTERPOLATOR. The indicator fade and the content and divider shifts start at
            // once and run 235 ms with a null interpolator. The photo and bottom action layout
            // animators get no timing of their own here. The bottom layout scale is the width
            // ratio, for example 200 / 400 = 0.5.
            Animator set = AnimatorFactory2.createSet(275L, new Animator[]{AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).buttonBar, "translationY", 15L, 275L, AnimatorFactory2.ENTER_INTERPOLATOR, (float)translation), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonLeft, "translationX", 15L, 275L, AnimatorFactory2.ENTER_INTERPOLATOR, (float)buttonX), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonLeft, "rotation", 15L, 275L, AnimatorFactory2.ENTER_INTERPOLATOR, 360.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonRight, "translationX", 15L, 275L, AnimatorFactory2.ENTER_INTERPOLATOR, (float)(-buttonX)), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonRight, "rotation", 15L, 275L, AnimatorFactory2.ENTER_INTERPOLATOR, -360.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).pageIndicator, "alpha", 0L, 235L, null, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).contentLayout, "translationY", 0L, 235L, null, (float)translation), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).divider, "translationY", 0L, 235L, null, (float)translation), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).bottomDivider, "translationY", 0L, 235L, null, (float)translation), scaleAnimator, AnimatorFactory2.createPropertyAnimator(player, "translationX", translateX), AnimatorFactory2.createPropertyAnimator(player, "translationY", translateY), AnimatorFactory2.createPropertyAnimator(((ProfileFrag)pair.second).bottomActionLayout, AnimatorFactory2.SCALE_PROPERTY, cardActionBounds.w * 1.0F / profileActionBounds.w), AnimatorFactory2.createPropertyAnimator(((ProfileFrag)pair.second).bottomActionLayout, "translationX", cardActionBounds.x - profileActionBounds.x), AnimatorFactory2.createPropertyAnimator(((ProfileFrag)pair.second).bottomActionLayout, "translationY", cardActionBounds.y - profileActionBounds.y)});
            // A 10 ms delay animator is combined with the set, and the profile's showHintTask
            // becomes the end action of the combined animator.
            Animator animator = AnimatorFactory2.playTogether(set, AnimatorFactory2.createDelay(10));
            AnimatorFactory2.attachEndAction(animator, ((ProfileFrag)pair.second).showHintTask);
            return animator;
        } else {
            return null;
        }
    }

    @Override
    public final Animator createExitAnimator(Object from, Object to) {
        // Same pairing as on enter. Exit animates the player at page 0, and nothing happens if
        // that player is null.
        Pair3 pair = CollectionUtils.pairOf((LikersAct)from, (ProfileFrag)((ProfileAct)to).getSupportFragmentManager().findFragmentById(android.R.id.content));
        if(pair != null) {
            VideoPlayerView player = ((ProfileFrag)pair.second).pagerAdapter.getItem(0);
            if(player != null) {
                // The photo and the bottom action layout are placed over the card's photo and
                // action row, and the views below are set to the enter animator's target values.
                // The animators then only need their resting values.
                ViewUtils.alignTo(player, ViewUtils.getBounds(this.cardView.photoView), ViewUtils.getBounds(player));
                ViewUtils.alignTo(((ProfileFrag)pair.second).bottomActionLayout, ViewUtils.getBounds(this.cardView.actionLayout), ViewUtils.getBounds(((ProfileFrag)pair.second).bottomActionLayout));
                ViewUtils.ViewBounds tipBounds = ViewUtils.getBounds(((ProfileFrag)pair.second).tipContainer);
                ViewUtils.ViewBounds contentBounds = ViewUtils.getBounds(((ProfileFrag)pair.second).contentLayout);
                // Same offset formula as on enter, kept as a float: tip height minus the
                // tip-to-content gap, plus 30 dp.
                float offset = tipBounds.h - (contentBounds.y - tipBounds.y) + DisplayUtils.dpToPx(30.0F);
                int buttonX = ViewUtils.getBounds(((ProfileFrag)pair.second).actionButtonLeft).x;
                ((ProfileFrag)pair.second).contentLayout.setTranslationY(offset);
                ((ProfileFrag)pair.second).actionButtonLeft.setTranslationX((float)buttonX);
                ((ProfileFrag)pair.second).actionButtonLeft.setRotation(360.0F);
                ((ProfileFrag)pair.second).actionButtonRight.setTranslationX((float)(-buttonX));
                ((ProfileFrag)pair.second).actionButtonRight.setRotation(-360.0F);
                ((ProfileFrag)pair.second).buttonBar.setTranslationY(offset);
                ((ProfileFrag)pair.second).divider.setTranslationY(offset);
                ((ProfileFrag)pair.second).bottomDivider.setTranslationY(offset);
                ((ProfileFrag)pair.second).pageIndicator.setAlpha(0.0F);
                // The buttons return over 400 ms after 15 ms with BUTTON_RETURN_INTERPOLATOR. The
                // content and dividers return over 275 ms after 15 ms. The photo and bottom action
                // layout go back to scale 1 and zero translation over 275 ms with
                // PHOTO_RETURN_INTERPOLATOR. The page indicator fades back to alpha 1.
                Animator[] animators = new Animator[]{AnimatorFactory2.createPropertyAnimator(((ProfileFrag)pair.second).pageIndicator, "alpha", 1.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).buttonBar, "translationY", 15L, 400L, AnimatorFactory2.BUTTON_RETURN_INTERPOLATOR, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonLeft, "translationX", 15L, 400L, AnimatorFactory2.BUTTON_RETURN_INTERPOLATOR, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonLeft, "rotation", 15L, 400L, AnimatorFactory2.BUTTON_RETURN_INTERPOLATOR, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonRight, "translationX", 15L, 400L, AnimatorFactory2.BUTTON_RETURN_INTERPOLATOR, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonRight, "rotation", 15L, 400L, AnimatorFactory2.BUTTON_RETURN_INTERPOLATOR, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).contentLayout, "translationY", 15L, 275L, AnimatorFactory2.CONTENT_RETURN_INTERPOLATOR, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).divider, "translationY", 15L, 275L, AnimatorFactory2.CONTENT_RETURN_INTERPOLATOR, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).bottomDivider, "translationY", 15L, 275L, AnimatorFactory2.CONTENT_RETURN_INTERPOLATOR, 0.0F), AnimatorFactory2.animateValues(player, AnimatorFactory2.SCALE_PROPERTY, 0L, 275L, AnimatorFactory2.PHOTO_RETURN_INTERPOLATOR, new float[]{1.0F}), AnimatorFactory2.animateProperty(player, "translationX", 0L, 275L, AnimatorFactory2.PHOTO_RETURN_INTERPOLATOR, 0.0F), AnimatorFactory2.animateProperty(player, "translationY", 0L, 275L, AnimatorFactory2.PHOTO_RETURN_INTERPOLATOR, 0.0F), AnimatorFactory2.animateValues(((ProfileFrag)pair.second).bottomActionLayout, AnimatorFactory2.SCALE_PROPERTY, 0L, 275L, AnimatorFactory2.PHOTO_RETURN_INTERPOLATOR, new float[]{1.0F}), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).bottomActionLayout, "translationX", 0L, 275L, AnimatorFactory2.PHOTO_RETURN_INTERPOLATOR, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).bottomActionLayout, "translationY", 0L, 275L, AnimatorFactory2.PHOTO_RETURN_INTERPOLATOR, 0.0F)};
                // LikersProfileRunnable, given the pair and the player, runs when the grouped
                // animators end.
                return AnimatorFactory2.withEndAction(AnimatorFactory2.groupAnimators(animators), new LikersProfileRunnable(pair, player));
            }
        }

        // Reached when the pair or the page-0 player is null, so the caller gets no exit animator.
        return null;
    }

    @Override
    public final void onTransitionEnd(Object from, Object to) {
    }

    @Override
    public final View getSharedElementView(Object activity) {
        // The shared element is the profile fragment's tip container, or null when no fragment is
        // in the content container. The activity must be a ProfileAct or the cast throws.
        ProfileFrag frag = (ProfileFrag)((ProfileAct)activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
        View tipView;
        if(frag != null) {
            tipView = frag.tipContainer;
        } else {
            tipView = null;
        }

        return tipView;
    }

    public ProfileTransition4(LikersCardView cardView) {
        this.cardView = cardView;
    }
}
