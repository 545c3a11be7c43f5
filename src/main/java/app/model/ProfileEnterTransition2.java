/*
 * Builds the enter and exit animators that move a ProfileFrag's views between their own layout and
 * the on-screen bounds of the held SeeItemView's header and bottom container. Both animators
 * resolve the fragment at android.R.id.content of the ProfileAct and measure tipContainer and
 * contentLayout to get one vertical slide distance. The enter animator scales and shifts the
 * current photo page onto the header, pushes buttons and content down and fades the page
 * indicator, then runs showHintTask when it ends. The exit animator first sets those views to the
 * shifted state, then animates them back to rest with ProfileOpenTask as listener.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileEnterTransition2 extends Act.TransitionHelper {
    /**
     * Supplies the header and bottomContainer views whose measured bounds are the target geometry
     * in both animators.
     */
    private SeeItemView config;

    /**
     * The body is empty, so a reset leaves each view in whatever state the animators set.
     */
    @Override
    public final void onTransitionReset(Object obj, Object obj2) {
    }

    public ProfileEnterTransition2(SeeItemView seeItemView) {
        this.config = seeItemView;
    }

    @Override
    public final Animator createEnterAnimator(Object obj, Object obj2) {
        Animator playTogether;
        // The second argument must be a ProfileAct holding a ProfileFrag at android.R.id.content
        // or a cast fails; when pairOf returns null no animator is built and null is returned.
        Pair3 pairOf = CollectionUtils.pairOf((Act) obj, (ProfileFrag) ((ProfileAct) obj2).getSupportFragmentManager().findFragmentById(android.R.id.content));
        if (pairOf != null) {
            // The current page index picks the item view to animate; pager scrolling, content
            // clipping, swiping and later the panel are turned off before any bounds are read.
            int i = ((ProfileFrag) pairOf.second).photoPager.currentItem;
            ((ProfileFrag) pairOf.second).photoPager.scrollEnabled = false;
            ViewUtils.disableClip(((ProfileFrag) pairOf.second).contentView);
            ViewUtils.lockSwipe(((ProfileFrag) pairOf.second).photoPager);
            VideoPlayerView itemView = ((ProfileFrag) pairOf.second).pagerAdapter.getItemView(i);
            ViewUtils.ViewBounds bounds = ViewUtils.getBounds(this.config.header);
            ViewUtils.ViewBounds bounds2 = ViewUtils.getBounds(itemView);
            ViewUtils.ViewBounds bounds3 = ViewUtils.getBounds(((ProfileFrag) pairOf.second).tipContainer);
            ViewUtils.ViewBounds bounds4 = ViewUtils.getBounds(((ProfileFrag) pairOf.second).contentLayout);
            ViewUtils.ViewBounds bounds5 = ViewUtils.getBounds(this.config.bottomContainer);
            ViewUtils.ViewBounds bounds6 = ViewUtils.getBounds(((ProfileFrag) pairOf.second).bottomLayout);
            ViewUtils.setPanelEnabled(((ProfileFrag) pairOf.second).panelView, false);
            // Slide distance h is tipContainer's height minus contentLayout's offset below
            // tipContainer's top, plus 30 dp in pixels; with tip y 100, height 400, content y 150
            // and 60 px for 30 dp, h is 400 - 50 + 60 = 410.
            int h = (bounds3.h - (bounds4.y - bounds3.y)) + DisplayUtils.dpToPx(30.0f);
            // The left button's x is its sideways distance: it moves right by that much and the
            // right button left by the same amount, each turning a full circle.
            int i2 = ViewUtils.getBounds(((ProfileFrag) pairOf.second).actionButtonLeft).x;
            // w and h2 are the header-to-item ratios for width and height; max takes the larger,
            // so item size times max reaches or exceeds the header on both axes, e.g. a 300x400
            // header over a 600x600 item gives 0.5, 0.667 and max 0.667.
            float w = (((float) bounds.w) * 1.0f) / ((float) bounds2.w);
            float h2 = (((float) bounds.h) * 1.0f) / ((float) bounds2.h);
            float max = Math.max(w, h2);
            // padding is half the width by which the scaled item overshoots the header, (600 *
            // 0.667 - 300) / 2 = 50 for the sizes above, and 0 when the width ratio is the larger
            // one.
            int padding = (int) (((((float) bounds2.w) * max) - ((float) bounds.w)) / 2.0f);
            ObjectAnimator createAnimator = (ObjectAnimator) AnimatorFactory.createAnimator(itemView, AnimatorFactory.SCALE_PROPERTY, max);
            float translationX;
            float translationY;
            // The axis whose ratio was not chosen overshoots, so its translation is reduced by
            // half that overshoot; with the sizes above h2 wins and translationX becomes (header x
            // - item x) - 50.
            if (h2 >= w) {
                translationX = (bounds.x - bounds2.x) - ((((float) bounds2.w) * max) - ((float) bounds.w)) / 2.0f;
                translationY = bounds.y - bounds2.y;
            } else {
                translationX = bounds.x - bounds2.x;
                translationY = (bounds.y - bounds2.y) - ((((float) bounds2.h) * w) - ((float) bounds.h)) / 2.0f;
            }
            // The listener widens the item's side padding as the scale runs, using padding times
            // the fraction over the current scale value; if that value ends at max, the last
            // padding is 50 / 0.667, about 75.
            createAnimator.addUpdateListener(new PaddingUpdateListener6(padding, itemView));
            Animator[] animatorArr = new Animator[2];
            // Entries 0 to 4 start after 15 and last 275 with INTERPOLATOR_OUT, entries 5 to 8
            // start at 0 and last 235 with no interpolator, and entries 9 to 14 get no timing of
            // their own before createSetWithDuration(275) wraps all fifteen.
            Animator[] steps = new Animator[15];
            // buttonBar, contentLayout and both dividers slide down by h while the page indicator
            // fades to 0.
            steps[0] = AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).buttonBar, "translationY", 15, 275, AnimatorFactory.INTERPOLATOR_OUT, (float) h);
            steps[1] = AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).actionButtonLeft, "translationX", 15, 275, AnimatorFactory.INTERPOLATOR_OUT, (float) i2);
            steps[2] = AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).actionButtonLeft, "rotation", 15, 275, AnimatorFactory.INTERPOLATOR_OUT, 360.0f);
            steps[3] = AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).actionButtonRight, "translationX", 15, 275, AnimatorFactory.INTERPOLATOR_OUT, (float) (-i2));
            steps[4] = AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).actionButtonRight, "rotation", 15, 275, AnimatorFactory.INTERPOLATOR_OUT, -360.0f);
            steps[5] = AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).pageIndicator, "alpha", 0, 235, null, 0.0f);
            steps[6] = AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).contentLayout, "translationY", 0, 235, null, (float) h);
            steps[7] = AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).divider, "translationY", 0, 235, null, (float) h);
            steps[8] = AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).bottomDivider, "translationY", 0, 235, null, (float) h);
            steps[9] = createAnimator;
            steps[10] = AnimatorFactory.createAnimator(itemView, "translationX", translationX);
            steps[11] = AnimatorFactory.createAnimator(itemView, "translationY", translationY);
            // bottomLayout is scaled by the width ratio of bottomContainer to itself and moved by
            // the x and y differences between the two.
            steps[12] = AnimatorFactory.createAnimator(((ProfileFrag) pairOf.second).bottomLayout, AnimatorFactory.SCALE_PROPERTY, (((float) bounds5.w) * 1.0f) / ((float) bounds6.w));
            steps[13] = AnimatorFactory.createAnimator(((ProfileFrag) pairOf.second).bottomLayout, "translationX", bounds5.x - bounds6.x);
            steps[14] = AnimatorFactory.createAnimator(((ProfileFrag) pairOf.second).bottomLayout, "translationY", bounds5.y - bounds6.y);
            // The fifteen-step set plays together with a 10 delay animator, and showHintTask is
            // attached as the end action of the combined animator.
            animatorArr[0] = AnimatorFactory.createSetWithDuration(275, steps);
            animatorArr[1] = AnimatorFactory.createDelay(10);
            playTogether = AnimatorFactory.playTogether(animatorArr);
            AnimatorFactory.attachEndAction(playTogether, ((ProfileFrag) pairOf.second).showHintTask);
        } else {
            playTogether = null;
        }
        return playTogether;
    }

    @Override
    public final Animator createExitAnimator(Object obj, Object obj2) {
        // Stays null unless both pairOf and the item view for page 0 exist; this animator uses
        // page 0, not the current page as the enter animator does.
        Animator animator = null;
        Pair3 pairOf = CollectionUtils.pairOf((Act) obj, (ProfileFrag) ((ProfileAct) obj2).getSupportFragmentManager().findFragmentById(android.R.id.content));
        if (pairOf != null) {
            VideoPlayerView itemView = ((ProfileFrag) pairOf.second).pagerAdapter.getItemView(0);
            if (itemView != null) {
                // transformBetween gets the held views' bounds first and the profile views' bounds
                // second, for the item view and bottomLayout, before the animators below bring
                // their scale to 1 and translations to 0.
                ViewUtils.transformBetween(itemView, ViewUtils.getBounds(this.config.header), ViewUtils.getBounds(itemView));
                ViewUtils.transformBetween(((ProfileFrag) pairOf.second).bottomLayout, ViewUtils.getBounds(this.config.bottomContainer), ViewUtils.getBounds(((ProfileFrag) pairOf.second).bottomLayout));
                ViewUtils.ViewBounds bounds = ViewUtils.getBounds(((ProfileFrag) pairOf.second).tipContainer);
                ViewUtils.ViewBounds bounds2 = ViewUtils.getBounds(((ProfileFrag) pairOf.second).contentLayout);
                // h and the left button's x are derived as in the enter animator, and the setters
                // below put each view at the enter animator's end value so the set can animate it
                // back.
                int h = (bounds.h - (bounds2.y - bounds.y)) + DisplayUtils.dpToPx(30.0f);
                int i = ViewUtils.getBounds(((ProfileFrag) pairOf.second).actionButtonLeft).x;
                ((ProfileFrag) pairOf.second).contentLayout.setTranslationY((float) h);
                ((ProfileFrag) pairOf.second).actionButtonLeft.setTranslationX((float) i);
                ((ProfileFrag) pairOf.second).actionButtonLeft.setRotation(360.0f);
                ((ProfileFrag) pairOf.second).actionButtonRight.setTranslationX((float) (-i));
                ((ProfileFrag) pairOf.second).actionButtonRight.setRotation(-360.0f);
                ((ProfileFrag) pairOf.second).buttonBar.setTranslationY((float) h);
                ((ProfileFrag) pairOf.second).divider.setTranslationY((float) h);
                ((ProfileFrag) pairOf.second).bottomDivider.setTranslationY((float) h);
                ((ProfileFrag) pairOf.second).pageIndicator.setAlpha(0.0f);
                // Buttons return to 0 after 15 over 400 with INTERPOLATOR_IN, content and dividers
                // over 275 with INTERPOLATOR_FAST, the indicator fades back to 1, and the item
                // view and bottomLayout return linearly over 275 to scale 1 and no translation;
                // ProfileOpenTask gets the pair and item view.
                animator = AnimatorFactory.withListener(AnimatorFactory.createSet(
                        AnimatorFactory.createAnimator(((ProfileFrag) pairOf.second).pageIndicator, "alpha", 1.0f),
                        AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).buttonBar, "translationY", 15, 400, AnimatorFactory.INTERPOLATOR_IN, 0.0f),
                        AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).actionButtonLeft, "translationX", 15, 400, AnimatorFactory.INTERPOLATOR_IN, 0.0f),
                        AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).actionButtonLeft, "rotation", 15, 400, AnimatorFactory.INTERPOLATOR_IN, 0.0f),
                        AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).actionButtonRight, "translationX", 15, 400, AnimatorFactory.INTERPOLATOR_IN, 0.0f),
                        AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).actionButtonRight, "rotation", 15, 400, AnimatorFactory.INTERPOLATOR_IN, 0.0f),
                        AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).contentLayout, "translationY", 15, 275, AnimatorFactory.INTERPOLATOR_FAST, 0.0f),
                        AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).divider, "translationY", 15, 275, AnimatorFactory.INTERPOLATOR_FAST, 0.0f),
                        AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).bottomDivider, "translationY", 15, 275, AnimatorFactory.INTERPOLATOR_FAST, 0.0f),
                        AnimatorFactory.createAnimator(itemView, AnimatorFactory.SCALE_PROPERTY, 0, 275, AnimatorFactory.INTERPOLATOR_LINEAR, new float[]{1.0f}),
                        AnimatorFactory.createTimedAnimator(itemView, "translationX", 0, 275, AnimatorFactory.INTERPOLATOR_LINEAR, 0.0f),
                        AnimatorFactory.createTimedAnimator(itemView, "translationY", 0, 275, AnimatorFactory.INTERPOLATOR_LINEAR, 0.0f),
                        AnimatorFactory.createAnimator(((ProfileFrag) pairOf.second).bottomLayout, AnimatorFactory.SCALE_PROPERTY, 0, 275, AnimatorFactory.INTERPOLATOR_LINEAR, new float[]{1.0f}),
                        AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).bottomLayout, "translationX", 0, 275, AnimatorFactory.INTERPOLATOR_LINEAR, 0.0f),
                        AnimatorFactory.createTimedAnimator(((ProfileFrag) pairOf.second).bottomLayout, "translationY", 0, 275, AnimatorFactory.INTERPOLATOR_LINEAR, 0.0f)),
                        new ProfileOpenTask(pairOf, itemView));
            }
        }
        return animator;
    }

    @Override
    public final View getTransitionView(Object obj) {
        // Returns tipContainer, or null when no fragment sits at android.R.id.content; the
        // argument must be a ProfileAct.
        ProfileFrag profileFrag = (ProfileFrag) ((ProfileAct) obj).getSupportFragmentManager().findFragmentById(android.R.id.content);
        return profileFrag != null ? profileFrag.tipContainer : null;
    }
}
