/*
 * Builds the shared-element animations between a super-like card in the collection activity and
 * the optimized profile screen. createEnterAnimator scales and moves the current profile photo to
 * cover the card photo and shrinks the extra info row onto the card's action bar. Meanwhile it
 * slides the buttons and photo strip away and hides the other chrome. createExitAnimator first
 * places the photo and row over the card's bounds and parks the chrome below the screen. It then
 * animates everything back to its natural layout and ends with AnimEndRunnableAlt. Both return
 * null when no activity and fragment pair is available.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;
import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

public final class SuperLikeToOptTransition extends Act.TransitionHelper
{
  /**
   * The card photo and action bar bounds are the reference geometry for both directions.
   */
  private SuperLikeCardView2 cardView;

  public SuperLikeToOptTransition(SuperLikeCardView2 cardView)
  {
    this.cardView = cardView;
  }

  @Override
  public final Animator createEnterAnimator(Object exiting, Object entering)
  {
    final Pair3<SuperLikeCollectionAct, NewProfileOptFrag> views = CollectionUtils
        .pairOf((SuperLikeCollectionAct) exiting,
            ((NewProfileOptAct) entering).currentFrag);

    // With no pair there is nothing to animate, so no animator is built.
    if (views == null)
    {
      return null;
    }

    // freeze layout positions of the active slide
    //
    final int currentPosition = views.second.photoPager.currentPosition;
    // Paging is disabled and the pager frozen so the slide being scaled cannot change or be
    // re-laid out mid-animation.
    views.second.photoPager.pagingEnabled = false;
    ViewUtils.detachBehavior(views.second.coordinatorLayout);
    ViewUtils.freezeLayout(views.second.photoPager);

    /* scale contents to match card dimensions */
    //
    final MediaPlayerView profileV =
        views.second.pagerAdapter.getViewAt(currentPosition);

    // Bounds are read before any transform is applied, so they describe the untouched layouts.
    final ViewUtils.ViewBounds cardB = ViewUtils.getBounds(cardView.cardPhoto);
    final ViewUtils.ViewBounds profileB = ViewUtils.getBounds(profileV);
    ViewUtils.setVisible(views.second.scoreText, false);
    final ViewUtils.ViewBounds toolbarB = ViewUtils.getBounds(cardView.actionBar);
    final ViewUtils.ViewBounds extraB = ViewUtils.getBounds(views.second.extraInfoRow);

    /* scale to match card photo dimensions */
    final float sx = cardB.w * 1.0f / profileB.w;
    final float sy = cardB.h * 1.0f / profileB.h;
    // The larger ratio makes the scaled photo cover the card in both directions and overflow in
    // one. For example, a 300x400 card and a 600x600 photo give sx 0.5, sy 0.667 and su 0.667.
    final float su = Math.max(sx, sy);

    // process paddings
    //
    final int uniform_padding = (int) ((profileB.w * su - cardB.w) / 2.0f);
    // Half of the width overflow becomes the padding maximum for OptPaddingListener. With the
    // numbers above, 600 times 0.667 is 400; minus 300 and halved, that gives 50.
    final ObjectAnimator ux = AnimatorFactory2.ofFloat(
        profileV, AnimatorFactory2.SCALE_PROPERTY, su);
    final float tx;
    final float ty;
    // When the height ratio wins, the width overflows, so x is shifted back by half the overflow.
    // Otherwise the height overflows and y is centered instead; sx equals su in that branch. For
    // example, card at (20, 100) and photo at (0, 0) give tx -30 and ty 100.
    if (sy >= sx)
    {
      tx = cardB.x - profileB.x - (profileB.w * su - cardB.w) / 2.0f;
      ty = cardB.y - profileB.y;
    }
    else
    {
      tx = cardB.x - profileB.x;
      ty = cardB.y - profileB.y - (
          profileB.h * sx - cardB.h) / 2.0f;
    }
    ux.addUpdateListener(
        new OptPaddingListener(uniform_padding, profileV));

    // passed elements
    views.second.photoStrip.setAlpha(0.0f);
    // These views are hidden at once rather than faded.
    views.second.toolbar.setAlpha(0.0f);
    views.second.tabSwitcher.setAlpha(0.0f);
    views.second.verifyBanner.setAlpha(0.0f);
    views.second.contentPager.setAlpha(0.0f);

    // The buttons slide down by their own height and the strip by the height difference, both
    // timed 0 and 235. The indicator fades out, and the row scales to the action bar's width ratio
    // and moves onto it.
    return AnimatorFactory2.playSequentially(
        AnimatorFactory2.playTogetherFor(275L,
            AnimatorFactory2.timedFloat(((NewProfileOptAct) entering).buttonContainer, "translationY",
                0L, 235L, AnimatorFactory2.INTERPOLATOR_A,
                ((NewProfileOptAct) entering).buttonContainer.getHeight()),
            AnimatorFactory2.timedFloat(views.second.photoStrip, "translationY",
                0L, 235L, AnimatorFactory2.INTERPOLATOR_A,
                profileB.h - cardB.h),
            AnimatorFactory2.timedFloat(views.second.pageIndicator, "alpha",
                0L, 235L, null, 0f),
            ux,
            AnimatorFactory2.ofFloat(profileV, "translationX", tx),
            AnimatorFactory2.ofFloat(profileV, "translationY", ty),
            AnimatorFactory2.ofFloat(views.second.extraInfoRow, AnimatorFactory2.SCALE_PROPERTY,
                (toolbarB.w * 1.0f / extraB.w)),
            AnimatorFactory2.ofFloat(views.second.extraInfoRow, "translationX",
                toolbarB.x - extraB.x),
            AnimatorFactory2.ofFloat(views.second.extraInfoRow, "translationY",
                toolbarB.y - extraB.y)),
        AnimatorFactory2.delayOf(10));
  }

  @Override
  public final Animator createExitAnimator(Object exiting, Object entering)
  {
    final Pair3<SuperLikeCollectionAct, NewProfileOptFrag> views = CollectionUtils
        .pairOf((SuperLikeCollectionAct) exiting,
            ((NewProfileOptAct) entering).currentFrag);

    if (views == null)
    {
      return null;
    }

    // select profile view
    //

    final MediaPlayerView profileV = views
          .second.pagerAdapter.getViewAt(0);

    // Exit always uses page 0, not the current position. Without a view there, nothing is
    // animated.
    if (profileV == null)
    {
      return null;
    }

    /* setup initial photo position */
    //

    final ViewUtils.ViewBounds cardB = ViewUtils.getBounds(cardView.cardPhoto);
    // Starting frame: the photo sits over the card photo, and the animators below return it to
    // zero translation and scale 1.
    ViewUtils.moveBetweenBounds(profileV, cardB, ViewUtils.getBounds(profileV));

    /* setup initial extra info position */
    //
    final ViewUtils.ViewBounds extraB =
            ViewUtils.getBounds(cardView.actionBar);
    ViewUtils.moveBetweenBounds(views.second.extraInfoRow,
        extraB,
        ViewUtils.getBounds(views.second.extraInfoRow));

    /* get menu initial position */
    final ViewUtils.ViewBounds rootB = ViewUtils.getBounds(
        views.second.rootView);
    final ViewUtils.ViewBounds tabsB =
        ViewUtils.getBoundsRelativeTo(
            views.second.photoStrip,
            views.second.rootView);

    resetLayout(profileV);

    // offset hidden elements below the root, plus 30dp
    //
    final int elementTranslationY = rootB.h - (tabsB.y - rootB.y)
            + DisplayUtils.dpToPx(30f);

    // be ready to animate
    //
    views.second.photoStrip.setTranslationY(elementTranslationY);
    // Every sliding element gets the same offset. For example, root height 1920 at y 0, strip at
    // 1200, and 30dp at 90 px give 810, placing the strip 30dp below the root's bottom.
    views.second.contentPager.setTranslationY(elementTranslationY);
    views.second.tabSwitcher.setTranslationY(elementTranslationY);
    views.second.verifyBanner.setTranslationY(elementTranslationY);
    views.second.coverView.setTranslationY(elementTranslationY);
    views.second.followPlaceholder.setTranslationY(elementTranslationY);
    // Starts hidden so the fade back to 1 below is visible.
    views.second.pageIndicator.setAlpha(0);
    ((NewProfileOptAct) entering).buttonContainer
            .setTranslationY(((NewProfileOptAct) entering)
                    .buttonContainer.getHeight());

    // The parked views return to zero translation with timing 15 and 275. The photo and row return
    // to scale 1 and zero offset with timing 0 and 275 on INTERPOLATOR_B. AnimEndRunnableAlt gets
    // the pair and the photo view.
    return AnimatorFactory2.runAfter(
        AnimatorFactory2.playTogether(
            AnimatorFactory2.ofFloat(views.second.pageIndicator, "alpha", 1.0f),
            AnimatorFactory2.timedFloat(((NewProfileOptAct) entering)
                    .buttonContainer, "translationY",
                    15L, 275L,
                    AnimatorFactory2.INTERPOLATOR_A, 0f),
            AnimatorFactory2.timedFloat(views.second.photoStrip, "translationY",
                15L, 275L, AnimatorFactory2.INTERPOLATOR_A, 0f),
            AnimatorFactory2.timedFloat(views.second.tabSwitcher, "translationY",
                    15L, 275L, AnimatorFactory2.INTERPOLATOR_A, 0f),
            AnimatorFactory2.timedFloat(views.second.verifyBanner, "translationY",
                    15L, 275L, AnimatorFactory2.INTERPOLATOR_A, 0f),
            AnimatorFactory2.timedFloat(views.second.contentPager, "translationY",
                    15L, 275L, AnimatorFactory2.INTERPOLATOR_A, 0f),
            AnimatorFactory2.timedFloat(views.second.coverView, "translationY",
                    15L, 275L, AnimatorFactory2.INTERPOLATOR_A, 0f),
            AnimatorFactory2.timedFloat(views.second.followPlaceholder, "translationY",
                    15L, 275L, AnimatorFactory2.INTERPOLATOR_A, 0f),
            AnimatorFactory2.timedProperty(profileV, AnimatorFactory2.SCALE_PROPERTY,
                0L, 275L, AnimatorFactory2.INTERPOLATOR_B, new float[]{1.0f}),
            AnimatorFactory2.timedFloat(profileV, "translationX",
                    0L, 275L, AnimatorFactory2.INTERPOLATOR_B, 0f),
            AnimatorFactory2.timedFloat(profileV, "translationY",
                    0L, 275L, AnimatorFactory2.INTERPOLATOR_B, 0f),
            AnimatorFactory2.timedProperty(views.second.extraInfoRow, AnimatorFactory2.SCALE_PROPERTY,
                0L, 275L, AnimatorFactory2.INTERPOLATOR_B, new float[]{1.0f}),
            AnimatorFactory2.timedFloat(views.second.extraInfoRow, "translationX",
                0L, 275L, AnimatorFactory2.INTERPOLATOR_B, 0f),
            AnimatorFactory2.timedFloat(views.second.extraInfoRow, "translationY",
                0L, 275L, AnimatorFactory2.INTERPOLATOR_B, 0f)
            ),
        new AnimEndRunnableAlt(views, profileV));
  }

  private static void resetLayout(MediaPlayerView view)
  {
    ViewUtils.resetLayout(view);
  }

  @Override
  public final View getSharedView(Object source)
  {
    // The fragment in the content container is cast to NewProfileOptFrag. With none attached the
    // result is null; otherwise it is the fragment's root view.
    final NewProfileOptAct activity =
        (NewProfileOptAct) source;

    final NewProfileOptFrag profile =
        (NewProfileOptFrag) activity
            .getSupportFragmentManager().findFragmentById(android.R.id.content);

    return profile == null ? null : profile.rootView;
  }

  /**
   * No cleanup is done on cancel.
   */
  @Override
  public final void onTransitionCancel(Object from, Object to)
  {

  }

  /**
   * The same resource id is passed as both the enter and the exit window animation.
   */
  @Override
  public final void onExitFinished(Act to)
  {
    to.overridePendingTransition(2130772020, 2130772020);
  }

  @Override
  public final void onEnterFinished(Act to)
  {
    to.overridePendingTransition(2130772020, 2130772020);
  }
}
