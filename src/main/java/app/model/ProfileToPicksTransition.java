/*
 * Animates the transition between a picks card and the profile screen. The enter animator moves
 * and scales the profile's current photo page onto the card photo's rectangle while the profile's
 * buttons and panels slide, spin or fade away. The exit animator starts the first photo page
 * fitted over the card rectangle, with the panels already offset, and animates everything back to
 * its laid-out place. Pause fades out the card's swipe view and, if it was showing, its
 * description text, and resume fades them back in. The flag recorded on pause decides whether the
 * description returns. Both animators find the profile fragment in the content container and
 * return no animator when the fragment or the page view is missing.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileToPicksTransition extends Act.TransitionHelper {
  /**
   * Card whose photo rectangle anchors both animations and whose swipe view and description text
   * are faded around pause and resume.
   */
  private PicksCard views;

  /**
   * Set on pause from the description text's visibility. It is read on resume and in the enter
   * animator's no-page path, so a description that was hidden stays hidden.
   */
  private boolean wasBannerVisible;

  public ProfileToPicksTransition(final PicksCard views) {
    this.views = views;
  }

  @Override
  public final Animator createEnterAnimator(final Object activity, final Object act) {
    // Pairs the picks activity with the profile fragment in the content container; second holds
    // the fragment, and a null pair means no animator is built.
    final Pair3 picksAndBasicFrag =
        CollectionUtils.pairOf(
            (Act) activity,
            (ProfileFrag) ((ProfileAct) act).getSupportFragmentManager().findFragmentById(android.R.id.content));
    if (picksAndBasicFrag == null) {
      return null;
    }
    // The shown photo index is read before touch paging is turned off and the pager is locked for
    // the animation.
    final int displayIdx = ((ProfileFrag) picksAndBasicFrag.second).photoPager.currentIndex;
    ((ProfileFrag) picksAndBasicFrag.second).photoPager.touchEnabled =
        false;
    // The back, more and page-indicator controls are hidden or deactivated before anything is
    // measured.
    ViewUtils.setVisible(((ProfileFrag) picksAndBasicFrag.second).backButton, false);
    ViewUtils.setActive(((ProfileFrag) picksAndBasicFrag.second).moreButton, false);
    ViewUtils.hide(((ProfileFrag) picksAndBasicFrag.second).pageIndicator);
    ViewUtils.lock(((ProfileFrag) picksAndBasicFrag.second).photoPager);
    VideoPlayerView targetPage =
        ((ProfileFrag) picksAndBasicFrag.second).photoAdapter.getPageView(displayIdx);
    // With no page view to animate, the card's swipe view, and the description if it was visible
    // at pause, fade straight back in, and null is returned.
    if (targetPage == null) {
      if (this.wasBannerVisible) {
        ProfileToPicksTransition.setViewAlpha(this.views.descText, true);
      }
      ProfileToPicksTransition.setViewAlpha(this.views.swipeView, true);
      return null;
    }
    // Bounds of the card photo (src), the profile page (dst), the header and the bottom bar; every
    // later offset is derived from these rectangles.
    final ViewUtils.ViewBounds src = ViewUtils.getBounds(this.views.photoView);
    final ViewUtils.ViewBounds dst = ViewUtils.getBounds(targetPage);
    final ViewUtils.ViewBounds titleBounds = ViewUtils.getBounds(((ProfileFrag) picksAndBasicFrag.second).headerView);
    final ViewUtils.ViewBounds likeBounds = ViewUtils.getBounds(((ProfileFrag) picksAndBasicFrag.second).bottomBar);
    // Panel push-down distance is the header height minus the gap from the header top to the bar
    // top, plus 30 dp, e.g. header h 600 at y 0, bar at y 500 and 30 dp = 90 px give 600 − 500 +
    // 90 = 190 px.
    final int likeRetract =
        titleBounds.h - (likeBounds.y - titleBounds.y) + DisplayUtils.dpToPx(30.0F);
    // The like button's x position is the sideways slide distance: like moves by +x and pass by
    // −x.
    final int likesOffset = ViewUtils.getBounds(((ProfileFrag) picksAndBasicFrag.second).likeButton).x;
    // These factors would map the page's width and height onto the card photo. The larger one is
    // used so the page covers the card in both directions, e.g. src 300×400 and dst 1000×1000 give
    // 0.3 and 0.4, so 0.4 is used.
    final float xScale = src.w * 1.0F / dst.w;
    final float yScale = src.h * 1.0F / dst.h;
    final float targetScale = Math.max(xScale, yScale);
    // Width overflow on each side at that scale, (1000 × 0.4 − 300) / 2 = 50 in the example; it
    // caps the side padding applied while the page scales.
    final int paddUpper =
        (int) ((dst.w * targetScale - src.w) / 2.0F);
    float transX;
    float transY;
    // When height decides the scale, the page is centred horizontally by taking off the width
    // overflow; otherwise it is centred vertically by the height overflow at xScale. In the
    // example yScale wins, so transX = src.x − dst.x − 50.
    if (yScale >= xScale) {
      transX = src.x - dst.x - (dst.w * targetScale - src.w) / 2.0F;
      transY = src.y - dst.y;
    } else {
      transX = src.x - dst.x;
      transY = src.y - dst.y - (dst.h * xScale - src.h) / 2.0F;
    }
    // The padding listener recomputes the page's side padding on every frame of this scale.
    final ObjectAnimator enlarge = AnimatorFactory2.ofFloat(targetPage, AnimatorFactory2.SCALE, targetScale);
    enlarge.addUpdateListener(new PaddingUpdateListener5(paddUpper, targetPage));
    // All listed animators are grouped under 275 and followed by a 10 pause. The buttons and
    // floating panel use the 15/275 pair with the exit interpolator, and like and pass spin a full
    // turn in opposite directions. The background fade and panel slides use 0/235 with no
    // interpolator.
    return AnimatorFactory2.sequence(
        AnimatorFactory2.togetherFor(
            275L,
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).floatingPanel, "translationY", 15L, 275L, AnimatorFactory2.EXIT_INTERPOLATOR, likeRetract),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).likeButton, "translationX", 15L, 275L, AnimatorFactory2.EXIT_INTERPOLATOR, likesOffset),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).likeButton, "rotation", 15L, 275L, AnimatorFactory2.EXIT_INTERPOLATOR, 360.0F),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).passButton, "translationX", 15L, 275L, AnimatorFactory2.EXIT_INTERPOLATOR, -likesOffset),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).passButton, "rotation", 15L, 275L, AnimatorFactory2.EXIT_INTERPOLATOR, -360.0F),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).backgroundView, "alpha", 0L, 235L, null, 0.0F),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).bottomBar, "translationY", 0L, 235L, null, likeRetract),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).infoPanel, "translationY", 0L, 235L, null, likeRetract),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).actionPanel, "translationY", 0L, 235L, null, likeRetract),
            enlarge,
            AnimatorFactory2.ofFloat(targetPage, "translationX", transX),
            AnimatorFactory2.ofFloat(targetPage, "translationY", transY)),
        AnimatorFactory2.pause(10));
  }

  /**
   * Animates the view's alpha to fully opaque or fully transparent; only alpha changes, so the
   * view's visibility stays as it was.
   */
  private static void setViewAlpha(final View view, final boolean visible) {
    if (visible) {
      AnimatorFactory2.startOn(view, AnimatorFactory2.ofFloat(view, "alpha", 1.0F));
    } else {
      AnimatorFactory2.startOn(view, AnimatorFactory2.ofFloat(view, "alpha", 0.0F));
    }
  }

  @Override
  public final void onActivityPause(final Act act) {
    // Visibility is recorded before the fade, and because the fade only touches alpha, a later
    // pause still reads the real visibility.
    this.wasBannerVisible = this.views.descText.getVisibility() == View.VISIBLE;
    if (this.wasBannerVisible) {
      ProfileToPicksTransition.setViewAlpha(this.views.descText, false);
    }
    ProfileToPicksTransition.setViewAlpha(this.views.swipeView, false);
    super.onActivityPause(act);
  }

  @Override
  public final void onActivityResume(final Act act) {
    // Base resume handling runs first, then the swipe view, and the description if it was recorded
    // visible, fade back in.
    super.onActivityResume(act);
    if (this.wasBannerVisible) {
      ProfileToPicksTransition.setViewAlpha(this.views.descText, true);
    }
    ProfileToPicksTransition.setViewAlpha(this.views.swipeView, true);
  }

  @Override
  public final Animator createExitAnimator(final Object activity, final Object act) {
    final Pair3 picksAndBasicFrag =
        CollectionUtils.pairOf(
                (Act) activity,
                (ProfileFrag) ((ProfileAct) act)
            .getSupportFragmentManager().findFragmentById(android.R.id.content));
    if (picksAndBasicFrag == null) {
      return null;
    }
    // Unlike the enter path, this always uses the first photo page (index 0) and returns null when
    // that page has no view.
    final VideoPlayerView targetPage =
        ((ProfileFrag) picksAndBasicFrag.second).photoAdapter.getPageView(0);
    if (targetPage == null) {
      return null;
    }
    // The page is first fitted to the card photo's bounds, so the animation toward scale 1 and
    // zero translation starts from the card.
    ViewUtils.fitToBounds(targetPage, ViewUtils.getBounds(this.views.photoView), ViewUtils.getBounds(targetPage));
    final ViewUtils.ViewBounds titleBounds = ViewUtils.getBounds(((ProfileFrag) picksAndBasicFrag.second).headerView);
    final ViewUtils.ViewBounds likeBounds = ViewUtils.getBounds(((ProfileFrag) picksAndBasicFrag.second).bottomBar);
    ViewUtils.layoutNow(targetPage);
    // These use the same retract distance and like offset as the enter path. The panels, buttons
    // and background are then set directly to the enter animator's end values, so the animation
    // starts from the retracted state.
    final int likeRetract =
        titleBounds.h - (likeBounds.y - titleBounds.y) + DisplayUtils.dpToPx(30.0F);
    final int likesOffset = ViewUtils.getBounds(((ProfileFrag) picksAndBasicFrag.second).likeButton).x;
    ((ProfileFrag) picksAndBasicFrag.second).bottomBar.setTranslationY(likeRetract);
    ((ProfileFrag) picksAndBasicFrag.second).likeButton.setTranslationX(likesOffset);
    ((ProfileFrag) picksAndBasicFrag.second).likeButton.setRotation(360.0F);
    ((ProfileFrag) picksAndBasicFrag.second).passButton.setTranslationX(-likesOffset);
    ((ProfileFrag) picksAndBasicFrag.second).passButton.setRotation(-360.0F);
    ((ProfileFrag) picksAndBasicFrag.second).floatingPanel.setTranslationY(likeRetract);
    ((ProfileFrag) picksAndBasicFrag.second).infoPanel.setTranslationY(likeRetract);
    ((ProfileFrag) picksAndBasicFrag.second).actionPanel.setTranslationY(likeRetract);
    ((ProfileFrag) picksAndBasicFrag.second).backgroundView.setAlpha(0.0F);
    // Every property returns to its rest value (alpha 1, translation 0, rotation 0, scale 1). The
    // buttons and floating panel use 15/400 with the enter interpolator, the panels 15/275 with
    // the slide interpolator, and the page 0/275 with the photo interpolator. When the animation
    // ends, PlayAfterAnimRunnable posts the auto-play check for the page.
    return AnimatorFactory2.withEndAction(
        AnimatorFactory2.together(
            AnimatorFactory2.ofFloat(((ProfileFrag) picksAndBasicFrag.second).backgroundView, "alpha", 1.0F),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).floatingPanel, "translationY", 15L, 400L, AnimatorFactory2.ENTER_INTERPOLATOR, 0.0F),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).likeButton, "translationX", 15L, 400L, AnimatorFactory2.ENTER_INTERPOLATOR, 0.0F),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).likeButton, "rotation", 15L, 400L, AnimatorFactory2.ENTER_INTERPOLATOR, 0.0F),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).passButton, "translationX", 15L, 400L, AnimatorFactory2.ENTER_INTERPOLATOR, 0.0F),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).passButton, "rotation", 15L, 400L, AnimatorFactory2.ENTER_INTERPOLATOR, 0.0F),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).bottomBar, "translationY", 15L, 275L, AnimatorFactory2.SLIDE_INTERPOLATOR, 0.0F),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).infoPanel, "translationY", 15L, 275L, AnimatorFactory2.SLIDE_INTERPOLATOR, 0.0F),
            AnimatorFactory2.ofFloatDelayed(((ProfileFrag) picksAndBasicFrag.second).actionPanel, "translationY", 15L, 275L, AnimatorFactory2.SLIDE_INTERPOLATOR, 0.0F),
            AnimatorFactory2.ofFloat(targetPage, AnimatorFactory2.SCALE, 0L, 275L, AnimatorFactory2.PHOTO_INTERPOLATOR, new float[] { 1.0F }),
            AnimatorFactory2.ofFloatDelayed(targetPage, "translationX", 0, 275L, AnimatorFactory2.PHOTO_INTERPOLATOR, 0.0F),
            AnimatorFactory2.ofFloatDelayed(targetPage, "translationY", 0, 275L, AnimatorFactory2.PHOTO_INTERPOLATOR, 0.0F)),
        new PlayAfterAnimRunnable(picksAndBasicFrag, targetPage));
  }

  @Override
  public final View getTransitionView(final Object act) {
    final ProfileFrag basicFrag =
            (ProfileFrag) ((ProfileAct) act).getSupportFragmentManager()
            .findFragmentById(android.R.id.content);
    // The header view is the shared transition view; with no fragment in the content container
    // there is none.
    if (basicFrag != null) {
      return basicFrag.headerView;
    }
    return null;
  }
}
