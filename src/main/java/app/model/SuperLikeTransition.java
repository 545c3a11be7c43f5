/*
 * Builds the animators for moving between a SuperLikeCollectionAct and a NewProfileAct whose
 * content fragment is a NewProfileFrag, starting from the card views held in a SuperLikeCardView2.
 * The enter animator scales the fragment's current photo to cover the card photo and passes it,
 * with the fragment's other views, to AnimatorFactory.createTransitionAnimator. The exit animator
 * places the first photo and action bar on the card's bounds, moves the other views aside, and
 * animates them back. When it ends, an AnimEndRunnable queues playback. Both casts throw if from
 * or to has another type.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.profile.NewProfileAct;
import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

public final class SuperLikeTransition extends Act.TransitionHelper {
    /**
     * Supplies the cardPhoto and actionBar views whose screen bounds the animations start from or
     * end on.
     */
    private SuperLikeCardView2 transitionParams;

    public SuperLikeTransition(SuperLikeCardView2 transitionParams) {
        this.transitionParams = transitionParams;
    }

    @Override
    public final Animator createEnterAnimator(Object from, Object to) {
        // Stays null, so no animator is returned, when pairOf gives null.
        Animator animator = null;
        Pair3 pair = CollectionUtils
                .pairOf((SuperLikeCollectionAct) from, (NewProfileFrag)
                        ((NewProfileAct) to).getSupportFragmentManager().findFragmentById(android.R.id.content));
        if (pair != null) {
            // The photo shown now is the one that gets scaled.
            int currentItem = ((NewProfileFrag) pair.second).photoPager.currentItem;
            ((NewProfileFrag) pair.second).photoPager.setScrollble(false);
            ViewUtils.hideView(((NewProfileFrag) pair.second).scrollContainer);
            ViewUtils.freezeView(((NewProfileFrag) pair.second).photoPager);
            MediaPlayerView itemView = ((NewProfileFrag) pair.second).pagerAdapter.getItemView(currentItem);
            ViewUtils.ViewBounds cardBounds = ViewUtils.getBounds(this.transitionParams.cardPhoto);
            ViewUtils.ViewBounds itemBounds = ViewUtils.getBounds(itemView);
            // Takes the larger ratio so the photo covers the card in both directions; for example,
            // a 300×400 card and a 600×600 photo give max(0.5, 0.667) = 0.667.
            float scale = Math.max((float) cardBounds.w * 1.0F / (float) itemBounds.w, (float) cardBounds.h * 1.0F / (float) itemBounds.h);

            ObjectAnimator scaleAnimator = AnimatorFactory2.createAnimator(itemView, AnimatorFactory2.scaleProperty, scale);
            // The horizontal overflow is split per side: (600 × 0.667 − 300) ÷ 2 = 50.
            int padding = (int) (((float) itemBounds.w * scale - (float) cardBounds.w) / 2.0F);
            // Adjusts the photo's side padding on each frame while it scales.
            scaleAnimator.addUpdateListener(new ImagePaddingUpdater(padding, itemView));
            animator = AnimatorFactory.createTransitionAnimator(scaleAnimator, this.transitionParams.cardPhoto, ((NewProfileFrag) pair.second)
                    .rootView, ((NewProfileFrag) pair.second).pageIndicator, ((NewProfileFrag) pair.second).titleView,
                    ((NewProfileFrag) pair.second).leftIcon, ((NewProfileFrag) pair.second).rightIcon, ((NewProfileFrag) pair.second)
                            .infoLayout, ((NewProfileFrag) pair.second).footerView, ((NewProfileFrag) pair.second).bottomView,
                    itemView, ((NewProfileFrag) pair.second).actionBarView);
        }

        return animator;
    }

    /**
     * Nothing needs to be restored when the transition ends.
     */
    @Override
    public final void onTransitionEnd(Object from, Object to) {
    }

    @Override
    public final Animator createExitAnimator(Object from, Object to) {
        Animator animator = null;
        Pair3 pair = CollectionUtils.pairOf((SuperLikeCollectionAct) from, (NewProfileFrag) ((NewProfileAct) to).getSupportFragmentManager()
                .findFragmentById(android.R.id.content));
        if (pair != null) {
            // Uses page 0, not the current page; it may be null if that page has no view yet.
            MediaPlayerView itemView = ((NewProfileFrag) pair.second).pagerAdapter.getItemView(0);
            if (itemView != null) {
                // Sets the photo on the card photo's bounds so that it starts from the card.
                ViewUtils.applyBounds(itemView, ViewUtils.getBounds(this.transitionParams.cardPhoto), ViewUtils.getBounds(itemView));
                ViewUtils.applyBounds(((NewProfileFrag) pair.second).actionBarView, ViewUtils.getBounds(this.transitionParams.actionBar),
                        ViewUtils.getBounds(((NewProfileFrag) pair.second).actionBarView));
                // Root and info bounds give the distance that pushes the info views below the
                // root.
                ViewUtils.ViewBounds rootBounds = ViewUtils.getBounds(((NewProfileFrag) pair.second).rootView);
                ViewUtils.ViewBounds infoBounds = ViewUtils.getBounds(((NewProfileFrag) pair.second).infoLayout);
                // Push the info views below the visible area before animating them back in.
                int offset = rootBounds.h - (infoBounds.y - rootBounds.y) + DisplayUtils.dpToPx(30.0F);
                // The icons shift by the left icon's x: right for the left icon and left for the
                // right one, each with a full turn that the enter animator undoes.
                int iconX = ViewUtils.getBounds(((NewProfileFrag) pair.second).leftIcon).x;
                ((NewProfileFrag) pair.second).infoLayout.setTranslationY((float) offset);
                ((NewProfileFrag) pair.second).titleView.setTranslationY((float) offset);
                ((NewProfileFrag) pair.second).leftIcon.setTranslationX((float) iconX);
                ((NewProfileFrag) pair.second).leftIcon.setRotation(360.0F);
                ((NewProfileFrag) pair.second).rightIcon.setTranslationX((float) (-iconX));
                ((NewProfileFrag) pair.second).rightIcon.setRotation(-360.0F);
                ((NewProfileFrag) pair.second).footerView.setTranslationY((float) offset);
                ((NewProfileFrag) pair.second).bottomView.setTranslationY((float) offset);
                ((NewProfileFrag) pair.second).pageIndicator.setAlpha(0.0F);
                // These views were moved or faded just above, and this animator brings them back.
                Animator enterAnimator = AnimatorFactory.createEnterAnimator(((NewProfileFrag) pair.second).pageIndicator, ((NewProfileFrag) pair.second)
                                .titleView, ((NewProfileFrag) pair.second).leftIcon, ((NewProfileFrag) pair.second).rightIcon,
                        ((NewProfileFrag) pair.second).infoLayout, ((NewProfileFrag) pair.second).footerView, ((NewProfileFrag) pair.second)
                                .bottomView, itemView, ((NewProfileFrag) pair.second).actionBarView);
                // Playback is started only after the animation ends, through AnimEndRunnable.
                animator = AnimatorFactory2.withEndRunnable(enterAnimator, new AnimEndRunnable(pair, itemView));
            }
        }

        return animator;
    }

    @Override
    public final View getSharedView(Object target) {
        // The target must be a NewProfileAct, and the shared view is its content fragment's root.
        NewProfileFrag frag = (NewProfileFrag) ((NewProfileAct) target).getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Null when no fragment is attached under android.R.id.content.
        return frag != null ? frag.rootView : null;
    }
}
