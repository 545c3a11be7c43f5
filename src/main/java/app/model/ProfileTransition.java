/*
 * Animates between a LikeBannerView's avatar and a ProfileAct's ProfileFrag. Both animator
 * builders look up the fragment through the profile activity's fragment manager, pair it with the
 * other Act through CollectionUtils.pairOf, and return null when that pair is null. The enter
 * animator scales and moves the pager's current media view toward the avatar's bounds while
 * pushing the content, dividers and middle button down and shifting and turning the side buttons.
 * The return animator first sets those views to the same offsets, then animates them and the first
 * pager item back to rest and ends with AnimationEndRunnable2. getSharedView offers the fragment's
 * tipContainer.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileTransition
  extends Act.TransitionHelper
{
  /**
   * The banner whose avatarView bounds both animators measure against; it is set once, in the
   * constructor.
   */
  private LikeBannerView target;
  
  public ProfileTransition(LikeBannerView paramLikeBannerView)
  {
    this.target = paramLikeBannerView;
  }
  
  @Override
  public final Animator createEnterAnimator(Object paramObject1, Object paramObject2)
  {
    ProfileFrag localProfileFrag = (ProfileFrag)((ProfileAct)paramObject2).getSupportFragmentManager().findFragmentById(16908290);
    Pair3 localPair3 = CollectionUtils.pairOf((Act)paramObject1, localProfileFrag);
    Animator localAnimator;
    if (localPair3 != null)
    {
      // The animated media view is the pager item at the current index, which is read before the
      // next line turns swiping off.
      int i = ((ProfileFrag)localPair3.second).photoPager.currentIndex;
      ((ProfileFrag)localPair3.second).photoPager.swipeEnabled = false;
      // Before any bounds are measured, the bottom layout is hidden, the panel made
      // non-interactive, and content transforms and pager clipping reset.
      ViewUtils.setVisible(((ProfileFrag)localPair3.second).bottomLayout, false);
      ViewUtils.resetTransform(((ProfileFrag)localPair3.second).contentView);
      ViewUtils.clearClipping(((ProfileFrag)localPair3.second).photoPager);
      ViewUtils.setInteractive(((ProfileFrag)localPair3.second).panelLayout, false);
      VideoPlayerView localVideoPlayerView = ((ProfileFrag)localPair3.second).pagerAdapter.getItemAt(i);
      ViewUtils.ViewBounds localViewBounds1 = ViewUtils.getBounds(this.target.avatarView);
      ViewUtils.ViewBounds localViewBounds2 = ViewUtils.getBounds(localVideoPlayerView);
      ViewUtils.ViewBounds localViewBounds3 = ViewUtils.getBounds(((ProfileFrag)localPair3.second).tipContainer);
      ViewUtils.ViewBounds localViewBounds4 = ViewUtils.getBounds(((ProfileFrag)localPair3.second).contentLayout);
      // Downward shift that moves the content below the tip container. Example: a tip container at
      // y 100 with height 800 and content at y 500 give 800 - 400 = 400, plus 30dp. This moves the
      // content's top from 500 to 30dp past the container's bottom at 900.
      int j = localViewBounds3.h - (localViewBounds4.y - localViewBounds3.y) + DisplayUtils.dpToPx(30.0F);
      // The left button's x. The left button moves right by this amount and the right button left
      // by it, and each also makes a full turn.
      int k = ViewUtils.getBounds(((ProfileFrag)localPair3.second).actionButtonLeft).x;
      // Width and height ratios of avatar to player. The larger ratio scales the player to cover
      // the avatar on both axes and crops the other axis. A 400x600 player on a 100x100 avatar
      // gives 0.25 and about 0.167, so the scale is 0.25.
      float f1 = 1.0F * localViewBounds1.w / localViewBounds2.w;
      float f2 = 1.0F * localViewBounds1.h / localViewBounds2.h;
      float f3 = Math.max(f1, f2);
      // Half of the horizontal overflow after scaling, passed to PaddingUpdateListener below. It
      // is 0 for a 400x600 player and 25 for a 600x400 player, which scales to 150x100.
      int m = (int)((localViewBounds2.w * f3 - localViewBounds1.w) / 2.0F);
      ObjectAnimator localObjectAnimator = AnimatorFactory2.createFloatAnimator(localVideoPlayerView, AnimatorFactory2.SCALE, f3);
      float f4;
      float f5;
      // offset by half of the overflow along the axis that gets cropped
      if (f2 >= f1)
      {
        // The height ratio won. For a 600x400 player the scale is 0.25, and x shifts back by (150
        // - 100) / 2 = 25.
        f4 = localViewBounds1.x - localViewBounds2.x - (localViewBounds2.w * f3 - localViewBounds1.w) / 2.0F;
        f5 = localViewBounds1.y - localViewBounds2.y;
      }
      else
      {
        f4 = localViewBounds1.x - localViewBounds2.x;
        // The width ratio won, so f1 equals the scale here. For a 400x600 player, y shifts back by
        // (150 - 100) / 2 = 25.
        f5 = localViewBounds1.y - localViewBounds2.y - (localViewBounds2.h * f1 - localViewBounds1.h) / 2.0F;
      }
      localObjectAnimator.addUpdateListener(new PaddingUpdateListener(m, localVideoPlayerView));
      Animator[] arrayOfAnimator = new Animator[2];
      // Twelve animators. The middle and side buttons use 15 and 275 with decelerate. The
      // indicator fade and the content and divider moves use 0 and 235 with no interpolator. The
      // player's scale and translations use plain float animators.
      Animator[] arrayOfAnimator1 = new Animator[12];
      arrayOfAnimator1[0] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).middleButton, "translationY", 15L, 275L, AnimatorFactory2.decelerate, new float[] { j });
      arrayOfAnimator1[1] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).actionButtonLeft, "translationX", 15L, 275L, AnimatorFactory2.decelerate, k);
      arrayOfAnimator1[2] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).actionButtonLeft, "rotation", 15L, 275L, AnimatorFactory2.decelerate, 360.0F);
      arrayOfAnimator1[3] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).actionButtonRight, "translationX", 15L, 275L, AnimatorFactory2.decelerate, -k);
      arrayOfAnimator1[4] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).actionButtonRight, "rotation", 15L, 275L, AnimatorFactory2.decelerate, -360.0F);
      arrayOfAnimator1[5] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).pageIndicator, "alpha", 0L, 235L, null, 0.0F);
      arrayOfAnimator1[6] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).contentLayout, "translationY", 0L, 235L, null, new float[] { j });
      arrayOfAnimator1[7] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).divider, "translationY", 0L, 235L, null, new float[] { j });
      arrayOfAnimator1[8] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).bottomDivider, "translationY", 0L, 235L, null, new float[] { j });
      arrayOfAnimator1[9] = localObjectAnimator;
      arrayOfAnimator1[10] = AnimatorFactory2.createFloatAnimator(localVideoPlayerView, "translationX", f4);
      arrayOfAnimator1[11] = AnimatorFactory2.createFloatAnimator(localVideoPlayerView, "translationY", f5);
      // The parallel set of 275 is combined with a delay of 10 through playTogether, and
      // showHintTask is registered as the end action.
      arrayOfAnimator[0] = AnimatorFactory2.createParallelSet(275L, arrayOfAnimator1);
      arrayOfAnimator[1] = AnimatorFactory2.createDelay(10);
      localAnimator = AnimatorFactory2.playTogether(arrayOfAnimator);
      AnimatorFactory2.setEndAction(localAnimator, ((ProfileFrag)localPair3.second).showHintTask);
    }
    else
    {
      // When no fragment and activity could be paired, the transition gets no enter animator.
      localAnimator = null;
    }
    return localAnimator;
  }
  
  @Override
  public final Animator createReturnAnimator(Object paramObject1, Object paramObject2)
  {
    Object localObject = null;
    ProfileFrag localProfileFrag = (ProfileFrag)((ProfileAct)paramObject2).getSupportFragmentManager().findFragmentById(16908290);
    Pair3 localPair3 = CollectionUtils.pairOf((Act)paramObject1, localProfileFrag);
    if (localPair3 != null)
    {
      // Uses the pager item at index 0; if there is no such item, the return animator stays null.
      VideoPlayerView localVideoPlayerView = ((ProfileFrag)localPair3.second).pagerAdapter.getItemAt(0);
      if (localVideoPlayerView != null)
      {
        ViewUtils.ViewBounds localViewBounds2 = ViewUtils.getBounds(this.target.avatarView);
        ViewUtils.ViewBounds localViewBounds1 = ViewUtils.getBounds(localVideoPlayerView);
        // The player is aligned with the avatar's bounds and its layout reset before the animators
        // run, so they start at the avatar and finish at scale 1 and translation 0.
        ViewUtils.alignView(localVideoPlayerView, localViewBounds2, localViewBounds1);
        ViewUtils.ViewBounds localViewBounds3 = ViewUtils.getBounds(((ProfileFrag)localPair3.second).tipContainer);
        ViewUtils.ViewBounds localViewBounds4 = ViewUtils.getBounds(((ProfileFrag)localPair3.second).contentLayout);
        ViewUtils.resetLayout(localVideoPlayerView);
        // These are the same offsets as in the enter animator. The views are set to them right
        // away, so the animation below starts from the pushed-out, turned state.
        int i = localViewBounds3.h - (localViewBounds4.y - localViewBounds3.y) + DisplayUtils.dpToPx(30.0F);
        int j = ViewUtils.getBounds(((ProfileFrag)localPair3.second).actionButtonLeft).x;
        ((ProfileFrag)localPair3.second).contentLayout.setTranslationY(i);
        ((ProfileFrag)localPair3.second).actionButtonLeft.setTranslationX(j);
        ((ProfileFrag)localPair3.second).actionButtonLeft.setRotation(360.0F);
        ((ProfileFrag)localPair3.second).actionButtonRight.setTranslationX(-j);
        ((ProfileFrag)localPair3.second).actionButtonRight.setRotation(-360.0F);
        ((ProfileFrag)localPair3.second).middleButton.setTranslationY(i);
        ((ProfileFrag)localPair3.second).divider.setTranslationY(i);
        ((ProfileFrag)localPair3.second).bottomDivider.setTranslationY(i);
        ((ProfileFrag)localPair3.second).pageIndicator.setAlpha(0.0F);
        // Fifteen animators bring everything back to rest. The indicator fades in. The buttons
        // return with overshoot over 15 and 400. The content and dividers return with anticipate
        // over 15 and 275. The player and the bottom layout scale to 1 and slide to 0 linearly
        // over 0 and 275.
        Animator[] arrayOfAnimator = new Animator[15];
        arrayOfAnimator[0] = AnimatorFactory2.createFloatAnimator(((ProfileFrag)localPair3.second).pageIndicator, "alpha", 1.0F);
        arrayOfAnimator[1] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).middleButton, "translationY", 15L, 400L, AnimatorFactory2.overshoot, 0.0F);
        arrayOfAnimator[2] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).actionButtonLeft, "translationX", 15L, 400L, AnimatorFactory2.overshoot, 0.0F);
        arrayOfAnimator[3] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).actionButtonLeft, "rotation", 15L, 400L, AnimatorFactory2.overshoot, 0.0F);
        arrayOfAnimator[4] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).actionButtonRight, "translationX", 15L, 400L, AnimatorFactory2.overshoot, 0.0F);
        arrayOfAnimator[5] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).actionButtonRight, "rotation", 15L, 400L, AnimatorFactory2.overshoot, 0.0F);
        arrayOfAnimator[6] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).contentLayout, "translationY", 15L, 275L, AnimatorFactory2.anticipate, 0.0F);
        arrayOfAnimator[7] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).divider, "translationY", 15L, 275L, AnimatorFactory2.anticipate, 0.0F);
        arrayOfAnimator[8] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).bottomDivider, "translationY", 15L, 275L, AnimatorFactory2.anticipate, 0.0F);
        arrayOfAnimator[9] = AnimatorFactory2.createFloatAnimator(localVideoPlayerView, AnimatorFactory2.SCALE, 0L, 275L, AnimatorFactory2.linear, new float[] { 1.0F });
        arrayOfAnimator[10] = AnimatorFactory2.createTimedAnimator(localVideoPlayerView, "translationX", 0L, 275L, AnimatorFactory2.linear, 0.0F);
        arrayOfAnimator[11] = AnimatorFactory2.createTimedAnimator(localVideoPlayerView, "translationY", 0L, 275L, AnimatorFactory2.linear, 0.0F);
        arrayOfAnimator[12] = AnimatorFactory2.createFloatAnimator(((ProfileFrag)localPair3.second).bottomLayout, AnimatorFactory2.SCALE, 0L, 275L, AnimatorFactory2.linear, new float[] { 1.0F });
        arrayOfAnimator[13] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).bottomLayout, "translationX", 0L, 275L, AnimatorFactory2.linear, 0.0F);
        arrayOfAnimator[14] = AnimatorFactory2.createTimedAnimator(((ProfileFrag)localPair3.second).bottomLayout, "translationY", 0L, 275L, AnimatorFactory2.linear, 0.0F);
        // When the set ends, AnimationEndRunnable2 posts playback for this player and runs the
        // fragment's hideHintTask.
        localObject = AnimatorFactory2.withEndAction(AnimatorFactory2.playTogetherWith(arrayOfAnimator), new AnimationEndRunnable2(localPair3, localVideoPlayerView));
      }
    }
    return (Animator)localObject;
  }
  
  @Override
  public final View getSharedView(Object paramObject)
  {
    Object localObject = null;
    // Returns null when the profile activity holds no fragment under that id.
    ProfileFrag localProfileFrag = (ProfileFrag)((ProfileAct)paramObject).getSupportFragmentManager().findFragmentById(16908290);
    if (localProfileFrag != null) {
      localObject = localProfileFrag.tipContainer;
    }
    return (View)localObject;
  }
  
  @Override
  public final void onTransitionEnd(Object paramObject1, Object paramObject2) {}
}
