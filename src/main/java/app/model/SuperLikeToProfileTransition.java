/*
 * Builds shared-element animations between a super-like card and the older profile screen.
 * createEnterAnimator scales the current profile photo to cover the card photo. It then hands the
 * photo, card and profile chrome to AnimatorFactory.createTransitionAnimator. createExitAnimator
 * places the photo and bottom layout over the card and offsets the chrome, then animates it in.
 * When that finishes, a PlayOnReadyRunnable schedules video playback. Both return null when the
 * activity and fragment cannot be paired.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

public final class SuperLikeToProfileTransition extends Act.TransitionHelper
{
  private SuperLikeCardView2 cardView;

  public SuperLikeToProfileTransition(SuperLikeCardView2 cardView)
  {
    this.cardView = cardView;
  }

  @Override
  public Animator createEnterAnimator(Object exiting, Object entering)
  {
    final Pair3<SuperLikeCollectionAct, ProfileFrag> profilePair = CollectionUtils.pairOf((SuperLikeCollectionAct) exiting,
        (ProfileFrag) ((ProfileAct) entering)
            .getSupportFragmentManager()
            .findFragmentById(android.R.id.content));

    if (profilePair != null)
    {
      // freeze layout positions of the active slide
      //
      final int currentPosition = profilePair.second.photoPager.currentPosition;
      // Paging is disabled and the pager frozen so the page being scaled stays in place.
      profilePair.second.photoPager.pagingEnabled = false;
      ViewUtils.detachBehavior(profilePair.second.contentView);
      ViewUtils.freezeLayout(profilePair.second.photoPager);
      ViewUtils.setVisible(profilePair.second.scoreText, false);

      /* scale contents to match card dimensions */
      //
      final VideoPlayerView profileV =
          profilePair.second.pagerAdapter.getViewAt(currentPosition);
      final ViewUtils.ViewBounds cardB = ViewUtils.getBounds(cardView.cardPhoto);
      final ViewUtils.ViewBounds profileB = ViewUtils.getBounds(profileV);

      /* scale to match card photo dimensions */
      final float sx = cardB.w * 1.0f / profileB.w;
      final float sy = cardB.h * 1.0f / profileB.h;
      // su covers the card in both directions. A 300x400 card over a 600x600 photo gives su 0.667
      // and a padding maximum of 50.
      final float su = Math.max(sx, sy);

      // process paddings
      //
      final int uniform_padding = (int) ((profileB.w * su - cardB.w) / 2.0f);
      final ObjectAnimator ux = AnimatorFactory2.ofFloat(
          profileV, AnimatorFactory2.SCALE_PROPERTY, su);
      // Attaches the per-frame padding listener so the scaled photo's overflowing width is padded
      // during the scale.
      ux.addUpdateListener(
          new ProfilePaddingListener(uniform_padding, profileV));

      return AnimatorFactory
          .createTransitionAnimator(
              ux,
              cardView.cardPhoto,
              profilePair.second.tipContainer,
              profilePair.second.pageIndicator,
              profilePair.second.detailPanel,
              profilePair.second.actionButtonLeft,
              profilePair.second.actionButtonRight,
              profilePair.second.contentLayout,
              profilePair.second.divider,
              profilePair.second.bottomDivider,
              profileV,
              profilePair.second.fpBottomLayout);
    }
    return null;
  }

  @Override
  public Animator createExitAnimator(Object exiting, Object entering)
  {
    final Pair3<SuperLikeCollectionAct, ProfileFrag> profilePair =
        CollectionUtils.pairOf((SuperLikeCollectionAct) exiting,
            (ProfileFrag) ((ProfileAct) entering)
                .getSupportFragmentManager().findFragmentById(android.R.id.content));

    if (profilePair != null)
    {
      // select profile view
      //
      final VideoPlayerView profileV = profilePair
          .second.pagerAdapter.getViewAt(0);

      // Exit always uses page 0; when it has no view, null is returned.
      if (profileV != null)
      {
        /* setup initial photo position */
        //
        final ViewUtils.ViewBounds cardB = ViewUtils.getBounds(cardView.cardPhoto);
        ViewUtils.moveBetweenBounds(profileV, cardB, ViewUtils.getBounds(profileV));

        /* setup initial bottom layout position */
        //
        final ViewUtils.ViewBounds tipB = ViewUtils.getBounds(cardView.actionBar);
        // The bottom layout starts over the card's action bar, mirroring the photo placed over the
        // card photo.
        ViewUtils.moveBetweenBounds(profilePair.second.fpBottomLayout,
            tipB,
            ViewUtils.getBounds(profilePair.second.fpBottomLayout));

        /* get menu initial position */
        final ViewUtils.ViewBounds rootB = ViewUtils.getBounds(
            profilePair.second.tipContainer);
        final ViewUtils.ViewBounds menuB =
            ViewUtils.getBounds(
                profilePair.second.contentLayout);

        /* calculate menu hidden offset
         * hide extra bottom offset 30dp
         */
        ViewUtils.resetLayout(profileV);
        // Root height minus the menu's offset within the root, plus 30dp, puts the menu below the
        // root. For example, 1920 minus 1200 plus 90 gives 810.
        final int translation_y = rootB.h - (menuB.y - rootB.y) + DisplayUtils.dpToPx(30f);
        // The left button's absolute x is the shared slide distance.
        final int translation_x = ViewUtils.getBounds(profilePair.second.actionButtonLeft).x;

        // be ready to animate
        //
        profilePair.second.contentLayout.setTranslationY(translation_y);

        // The buttons start shifted by that distance in opposite directions and rotated a full
        // turn each way, ready to be animated back.
        profilePair.second.actionButtonLeft.setTranslationX(translation_x);
        profilePair.second.actionButtonLeft.setRotation(360);
        profilePair.second.actionButtonRight.setTranslationX(-translation_x);
        profilePair.second.actionButtonRight.setRotation(-360);
        profilePair.second.detailPanel.setTranslationY(translation_y);
        profilePair.second.divider.setTranslationY(translation_y);
        profilePair.second.bottomDivider.setTranslationY(translation_y);
        profilePair.second.pageIndicator.setAlpha(0);

        // Playback is deferred to the end of the entry animation through PlayOnReadyRunnable.
        return AnimatorFactory.setOnEnd(
            AnimatorFactory.createEnterAnimator(
                profilePair.second.pageIndicator,
                profilePair.second.detailPanel,
                profilePair.second.actionButtonLeft,
                profilePair.second.actionButtonRight,
                profilePair.second.contentLayout,
                profilePair.second.divider,
                profilePair.second.bottomDivider,
                profileV,
                profilePair.second.fpBottomLayout
            ),
            new PlayOnReadyRunnable(profilePair, profileV));
      }
    }
    return null;
  }

  @Override
  public View getSharedView(Object source)
  {
    final ProfileAct activity =
        (ProfileAct) source;
    final ProfileFrag profile =
        (ProfileFrag) activity
            .getSupportFragmentManager().findFragmentById(android.R.id.content);
    // Returns the fragment's tip container as the shared view, or null when no fragment is
    // attached.
    return profile == null ? null : profile.tipContainer;
  }

  @Override
  public void onTransitionCancel(Object from, Object to)
  {

  }
}
