/*
 * Animator update listener that calls VideoRecordFrag.onFilterSwitchUpdate on every animation
 * frame. It passes the captured fragment, start index and flag together with the animator, which
 * gives access to the current animated value.
 */
package app.model;

import android.animation.ValueAnimator;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class VideoRecordFragAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  private final VideoRecordFrag fragment;
  private final int startIndex;
  private final boolean flag;

  public VideoRecordFragAnimatorListener(VideoRecordFrag fragment, int startIndex, boolean flag) {
    this.fragment = fragment;
    this.startIndex = startIndex;
    this.flag = flag;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    VideoRecordFrag.onFilterSwitchUpdate(fragment, startIndex, flag, animator);
  }
}
