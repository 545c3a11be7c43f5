/*
 * Keeps one inner view, found by id after inflation, visually unscaled by giving it the reciprocal
 * of each scale set on this frame before the frame's own scale is applied. Example: a frame scale
 * of 0.5 gives the inner view 2.0, and 0.5 × 2.0 leaves it at normal size. The pivots set first
 * decide which point of the inner view stays fixed.
 */
package com.p1.mobile.putong.ui.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

// Scales the inner view inversely so it keeps its size while this frame is scaled.
public class MediaReorderCardScaleIndependentFrame extends FrameLayout {
  private View contentView;

  public MediaReorderCardScaleIndependentFrame(Context context) {
    super(context);
  }

  public MediaReorderCardScaleIndependentFrame(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaReorderCardScaleIndependentFrame(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    contentView = findViewById(2131689935);
  }

  @Override
  public void setScaleX(float scaleX) {
    // If the id is not found, scaling behaves as in a plain frame.
    if (contentView != null) {
      contentView.setPivotX(getWidth() - contentView.getLeft());
      // A scale of zero makes this reciprocal positive infinity in float arithmetic.
      contentView.setScaleX(1.0F / scaleX);
    }
    super.setScaleX(scaleX);
  }

  @Override
  public void setScaleY(float scaleY) {
    if (contentView != null) {
      contentView.setPivotY(contentView.getHeight() - contentView.getBottom());
      contentView.setScaleY(1.0F / scaleY);
    }
    super.setScaleY(scaleY);
  }
}
