package app.model;

import android.animation.ValueAnimator;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Frame updates of the filter switch animation.
 */
public final class FilterSwipeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  private final VideoRecordFrag frag;
  private final int index;
  private final boolean toPrevious;

  public FilterSwipeUpdateListener(final VideoRecordFrag frag, final int index, final boolean toPrevious) {
    this.frag = frag;
    this.index = index;
    this.toPrevious = toPrevious;
  }

  @Override
  public void onAnimationUpdate(final ValueAnimator animator) {
    VideoRecordFrag.onFilterSwipeUpdate(frag, index, toPrevious, animator);
  }
}
