package com.p1.mobile.putong.newui.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class VideoRecordFrag$3 extends AnimatorListenerAdapter
{
  final VideoRecordFrag val$fragment;
  final int val$filterIndex;
  final boolean val$animate;

  VideoRecordFrag$3(VideoRecordFrag paramVideoRecordFrag, int paramInt, boolean paramBoolean)
  {
    this.val$fragment = paramVideoRecordFrag;
    this.val$filterIndex = paramInt;
    this.val$animate = paramBoolean;
  }

  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    // The filter is committed only when the swipe animation ends. filterOffset then returns to 0,
    // which the gesture checks treat as settled.
    this.val$fragment.selectFilter(this.val$filterIndex, this.val$animate);
    this.val$fragment.filterOffset = 0.0F;
  }
}
