package com.p1.mobile.putong.ui.match;

import android.animation.Animator;

final class MatchAct$5
  implements Animator.AnimatorListener
{
  final MatchAct act;

  MatchAct$5(MatchAct paramMatchAct)
  {
    this.act = paramMatchAct;
  }

  @Override
  public final void onAnimationStart(Animator paramAnimator)
  {
    act.showAnimRunning = true;
  }

  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    act.showAnimRunning = false;
    MatchAct.showAnimationFinished(act);
  }

  @Override
  public final void onAnimationCancel(Animator paramAnimator)
  {
    // A cancelled show animation takes the end path too, so the running flag is cleared and the
    // finish step still runs.
    onAnimationEnd(paramAnimator);
  }

  @Override
  public final void onAnimationRepeat(Animator paramAnimator)
  {
  }
}
