/*
 * Builds the animators for moving between a places list item and a profile screen. In
 * createEnterAnimator, the profile's current media player scales and moves onto the list item's
 * bounds (inset by the margin), the bottom layout scales and moves onto the anchor view, and the
 * buttons, bars and dividers around them slide, spin or fade away. createExitAnimator first puts
 * those same views into that end state at once, then animates them all back to zero translation,
 * scale 1 and alpha 1, and finally defers video playback. The item view fades out when the
 * transition starts and gets its alpha back when it ends. initialAlpha is package-visible because
 * PaddingAlphaListener reads it on every frame.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class PoiTransitionAnim extends Act.TransitionHelper {
    /**
     * Shared length of the main animations in both directions; the staggered ones start 15 later
     * but use the same length.
     */
    public final int duration = 400;
    private View anchorView;
    private View itemView;
    private int margin;
    float initialAlpha;

    public PoiTransitionAnim(View itemView, View anchorView, int margin) {
        this.itemView = itemView;
        // Read once at construction, so later changes to the item's alpha do not change the value
        // the transition goes back to.
        this.initialAlpha = itemView.getAlpha();
        this.margin = margin;
        this.anchorView = anchorView;
    }

    @Override
    public final Animator buildEnterAnimator(Object placesAct, Object profileAct) {
        return this.createEnterAnimator((PlacesListInPoiAct)placesAct, (ProfileAct)profileAct);
    }

    public final Animator createEnterAnimator(PlacesListInPoiAct placesAct, ProfileAct profileAct) {
        // A null or finishing places activity yields no animator.
        if (placesAct != null && !placesAct.isFinishing()) {
            // Pairs the places activity with the profile fragment found in the profile activity's
            // container; when pairOf gives null, no animator is built.
            Pair3 pair = CollectionUtils.pairOf(placesAct, (ProfileFrag)profileAct.getSupportFragmentManager().findFragmentById(16908290));
            if (pair == null) {
                return null;
            } else {
                // Which player to animate comes from the pager's current index. Swiping is turned
                // off and the pager stopped before measuring, so the page cannot change while the
                // animation runs.
                int index = ((ProfileFrag)pair.second).photoPager.currentIndex;
                ((ProfileFrag)pair.second).photoPager.swipeEnabled = false;
                ViewUtils.hideView(((ProfileFrag)pair.second).contentView);
                ViewUtils.stopPager(((ProfileFrag)pair.second).photoPager);
                ViewUtils.setVisible(((ProfileFrag)pair.second).overlayPanel, false);
                VideoPlayerView player = ((ProfileFrag)pair.second).pagerAdapter.getPlayer(index);
                // The item's bounds are inset by the margin on every side; an item of 200x300 at
                // (10, 20) with margin 5 becomes 190x290 at (15, 25).
                ViewUtils.ViewBounds itemBounds = ViewUtils.getBounds(this.itemView);
                itemBounds.h -= this.margin * 2;
                itemBounds.w -= this.margin * 2;
                itemBounds.x += this.margin;
                itemBounds.y += this.margin;
                ViewUtils.ViewBounds playerBounds = ViewUtils.getBounds(player);
                ViewUtils.ViewBounds tipBounds = ViewUtils.getBounds(((ProfileFrag)pair.second).tipContainer);
                ViewUtils.ViewBounds contentBounds = ViewUtils.getBounds(((ProfileFrag)pair.second).contentLayout);
                ViewUtils.ViewBounds anchorBounds = ViewUtils.getBounds(this.anchorView);
                ViewUtils.ViewBounds bottomBounds = ViewUtils.getBounds(((ProfileFrag)pair.second).bottomLayout);
                // Vertical shift for the content, bottom bar and dividers: the tip container's
                // height, minus the gap from its top to the content's top, plus 30 dp.
                int offsetY = tipBounds.h - (contentBounds.y - tipBounds.y) + DisplayUtils.dpToPx(30.0F);
                // The left button moves right by its own x, and the right button moves left by the
                // same amount, so the two buttons mirror each other.
                int buttonX = ViewUtils.getBounds(((ProfileFrag)pair.second).actionButtonLeft).x;
                Media media = ((ProfileFrag)pair.second).profileData.mediaList.get(index);
                // A video is released before the animation starts, so it is not playing while the
                // player is scaled down.
                if (media instanceof VideoInfo2) {
                    player.releasePlayer(true);
                }

                float scaleX = itemBounds.w * 1.0F / (float)playerBounds.w;
                float scaleY = itemBounds.h * 1.0F / (float)playerBounds.h;
                // Taking the larger ratio makes the scaled player cover the item in both
                // directions. A 1080x1440 player over a 190x290 item gives ratios of about 0.176
                // and 0.201, so the scale is 0.201.
                float scale = Math.max(scaleX, scaleY);
                // Half of the width by which the scaled player overflows the item; in that
                // example, 1080 * 0.201 is about 217, so the padding is (217 - 190) / 2, which
                // truncates to 13.
                int padding = (int)(((float)playerBounds.w * scale - (float)itemBounds.w) / 2.0F);
                ObjectAnimator scaleAnimator = AnimatorFactory2.ofProperty(player, AnimatorFactory2.SCALE_PROPERTY, new float[]{scale});
                float translationX;
                float translationY;
                // When the height ratio wins, the width overflows, so x is pulled back by half the
                // overflow to centre it. Otherwise the height overflows and y is corrected in the
                // same way, using scaleX, which is the chosen scale in that branch.
                if (scaleY >= scaleX) {
                    translationX = (float)itemBounds.x - (float)playerBounds.x - ((float)playerBounds.w * scale - (float)itemBounds.w) / 2.0F;
                    translationY = (float)itemBounds.y - (float)playerBounds.y;
                } else {
                    translationX = (float)itemBounds.x - (float)playerBounds.x;
                    translationY = (float)itemBounds.y - (float)playerBounds.y - ((float)playerBounds.h * scaleX - (float)itemBounds.h) / 2.0F;
                }

                // The padding and alpha change in step with the scale animator, frame by frame.
                scaleAnimator.addUpdateListener(new PaddingAlphaListener(this, padding, player));
                // In the timed group, the bottom bar and the buttons start 15 late with the
                // default interpolator, and each button turns once around. The indicator fade and
                // the content and divider shifts take 235 with no delay. The player and the bottom
                // layout use the factory's default timing, within the group's length.
                Animator[] animators = new Animator[]{AnimatorFactory2.playTogetherWithDuration((long)this.duration, new Animator[]{AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).bottomBar, "translationY", 15L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_DEFAULT, new float[]{(float)offsetY}), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonLeft, "translationX", 15L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_DEFAULT, new float[]{(float)buttonX}), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonLeft, "rotation", 15L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_DEFAULT, new float[]{360.0F}), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonRight, "translationX", 15L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_DEFAULT, new float[]{(float)(-buttonX)}), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonRight, "rotation", 15L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_DEFAULT, new float[]{-360.0F}), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).pageIndicator, "alpha", 0L, 235L, null, new float[]{0.0F}), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).contentLayout, "translationY", 0L, 235L, null, new float[]{(float)offsetY}), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).divider, "translationY", 0L, 235L, null, new float[]{(float)offsetY}), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).bottomDivider, "translationY", 0L, 235L, null, new float[]{(float)offsetY}), scaleAnimator, AnimatorFactory2.ofProperty(player, "translationX", new float[]{translationX}), AnimatorFactory2.ofProperty(player, "translationY", new float[]{translationY}), AnimatorFactory2.ofProperty(((ProfileFrag)pair.second).bottomLayout, AnimatorFactory2.SCALE_PROPERTY, new float[]{(float)anchorBounds.w * 1.0F / (float)bottomBounds.w}), AnimatorFactory2.ofProperty(((ProfileFrag)pair.second).bottomLayout, "translationX", new float[]{(float)(anchorBounds.x - bottomBounds.x)}), AnimatorFactory2.ofProperty(((ProfileFrag)pair.second).bottomLayout, "translationY", new float[]{(float)(anchorBounds.y - bottomBounds.y)})}), AnimatorFactory2.createDelay(10)};
                // The group is followed in sequence by a short delay from createDelay(10).
                return AnimatorFactory2.playSequence(animators);
            }
        } else {
            return null;
        }
    }

    @Override
    public final Animator createExitAnimator(Object placesAct, Object profileAct) {
        // The fragment is looked up the same way as for enter, but there is no check on the places
        // activity here.
        Pair3 pair = CollectionUtils.pairOf((PlacesListInPoiAct)placesAct, (ProfileFrag)((ProfileAct)profileAct).getSupportFragmentManager().findFragmentById(16908290));
        if (pair == null) {
            return null;
        } else {
            // Always uses the player at index 0 rather than the pager's current index; a null
            // player means no animator.
            VideoPlayerView player = ((ProfileFrag)pair.second).pagerAdapter.getPlayer(0);
            if (player == null) {
                return null;
            } else {
                ViewUtils.ViewBounds itemBounds = ViewUtils.getBounds(this.itemView);
                itemBounds.h -= this.margin * 2;
                itemBounds.w -= this.margin * 2;
                itemBounds.x += this.margin;
                itemBounds.y += this.margin;
                ViewUtils.ViewBounds imageBounds = ViewUtils.getBounds(player.image);
                // The player is matched to the inset item bounds before getScaleY() is read below,
                // so the padding uses whatever scale this call leaves on the player.
                ViewUtils.matchBounds(player, itemBounds, imageBounds, true);
                ViewUtils.ViewBounds tipBounds = ViewUtils.getBounds(((ProfileFrag)pair.second).tipContainer);
                ViewUtils.ViewBounds contentBounds = ViewUtils.getBounds(((ProfileFrag)pair.second).contentLayout);
                ViewUtils.ViewBounds anchorBounds = ViewUtils.getBounds(this.anchorView);
                ViewUtils.ViewBounds bottomBounds = ViewUtils.getBounds(((ProfileFrag)pair.second).bottomLayout);
                // The bottom layout is aligned to the anchor at once; its scale and translation
                // are then animated back to 1 and 0.
                ViewUtils.alignTo(((ProfileFrag)pair.second).bottomLayout, anchorBounds, bottomBounds);
                int offsetY = tipBounds.h - (contentBounds.y - tipBounds.y) + DisplayUtils.dpToPx(30.0F);
                // The same offsetY and buttonX formulas as in createEnterAnimator, applied right
                // away, so the exit starts from the state where the enter animation finished.
                int buttonX = ViewUtils.getBounds(((ProfileFrag)pair.second).actionButtonLeft).x;
                ((ProfileFrag)pair.second).contentLayout.setTranslationY((float)offsetY);
                ((ProfileFrag)pair.second).actionButtonLeft.setTranslationX((float)buttonX);
                ((ProfileFrag)pair.second).actionButtonLeft.setRotation(360.0F);
                ((ProfileFrag)pair.second).actionButtonRight.setTranslationX((float)(-buttonX));
                ((ProfileFrag)pair.second).actionButtonRight.setRotation(-360.0F);
                ((ProfileFrag)pair.second).bottomBar.setTranslationY((float)offsetY);
                ((ProfileFrag)pair.second).divider.setTranslationY((float)offsetY);
                ((ProfileFrag)pair.second).bottomDivider.setTranslationY((float)offsetY);
                ((ProfileFrag)pair.second).pageIndicator.setAlpha(0.0F);
                ObjectAnimator scaleAnimator = AnimatorFactory2.ofProperty(player, AnimatorFactory2.SCALE_PROPERTY, 0L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_MAIN, new float[]{1.0F});
                int padding;
                // A tall item gets side padding, and a wide or square item gets top and bottom
                // padding; either way the padding is half the scaled image's overflow past the
                // item in that direction.
                if (itemBounds.h > itemBounds.w) {
                    padding = (int)(((float)imageBounds.w * player.getScaleY() - (float)itemBounds.w) / 2.0F);
                    scaleAnimator.addUpdateListener(new HorizontalPaddingListener(padding, player));
                } else {
                    padding = (int)(((float)imageBounds.h * player.getScaleY() - (float)itemBounds.h) / 2.0F);
                    scaleAnimator.addUpdateListener(new VerticalPaddingListener(padding, player));
                }

                // The page indicator comes back through ofProperty with no explicit timing. The
                // buttons and the bar use stagger curve A, while the content and dividers use
                // stagger curve B, all starting 15 late.
                Animator[] animators = new Animator[]{AnimatorFactory2.ofProperty(((ProfileFrag)pair.second).pageIndicator, "alpha", 1.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).bottomBar, "translationY", 15L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_STAGGER_A, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonLeft, "translationX", 15L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_STAGGER_A, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonLeft, "rotation", 15L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_STAGGER_A, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonRight, "translationX", 15L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_STAGGER_A, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).actionButtonRight, "rotation", 15L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_STAGGER_A, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).contentLayout, "translationY", 15L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_STAGGER_B, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).divider, "translationY", 15L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_STAGGER_B, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).bottomDivider, "translationY", 15L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_STAGGER_B, 0.0F), scaleAnimator, AnimatorFactory2.animateProperty(player, "translationX", 0L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_MAIN, 0.0F), AnimatorFactory2.animateProperty(player, "translationY", 0L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_MAIN, 0.0F), AnimatorFactory2.ofProperty(((ProfileFrag)pair.second).bottomLayout, AnimatorFactory2.SCALE_PROPERTY, 0L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_MAIN, new float[]{1.0F}), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).bottomLayout, "translationX", 0L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_MAIN, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)pair.second).bottomLayout, "translationY", 0L, (long)this.duration, AnimatorFactory2.INTERPOLATOR_MAIN, 0.0F)};
                Animator together = AnimatorFactory2.playTogether(animators);
                // Playback is deferred until the whole group has ended.
                return AnimatorFactory2.withEndAction(together, new EndTransitionRunnable2(pair, player));
            }
        }
    }

    @Override
    public final void onTransitionStart(Act act) {
        super.onTransitionStart(act);
        // The item fades from its initial alpha to zero over 100 as the transition begins.
        AnimatorFactory2.startAnimator(this.itemView, AnimatorFactory2.animateProperty(this.itemView, "alpha", 0L, 100L, null, new float[]{this.initialAlpha, 0.0F}));
    }

    @Override
    public final void onTransitionEnd(Act act) {
        super.onTransitionEnd(act);
        // After the transition, an item whose scaleX is above 0.8 is made fully opaque; otherwise
        // it gets back its alpha from construction.
        if(this.itemView.getScaleX() > 0.8F) {
            this.itemView.setAlpha(1.0F);
        } else {
            this.itemView.setAlpha(this.initialAlpha);
        }

    }

    @Override
    public final View getTransitionTarget(Object profileAct) {
        // Returns the profile fragment's tip container, or null when the container holds no
        // fragment.
        ProfileFrag frag = (ProfileFrag)((ProfileAct)profileAct).getSupportFragmentManager().findFragmentById(16908290);
        return frag != null?frag.tipContainer:null;
    }
}
