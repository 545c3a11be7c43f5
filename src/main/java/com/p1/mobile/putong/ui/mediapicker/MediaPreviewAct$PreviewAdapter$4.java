package com.p1.mobile.putong.ui.mediapicker;

import android.animation.ValueAnimator;

import com.megvii.meglive_sdk.R;

import app.model.ColorUtils2;

public final class MediaPreviewAct$PreviewAdapter$4
  implements ValueAnimator.AnimatorUpdateListener
{
  final MediaPreviewAct.PreviewAdapter adapter;
  int blackColor;

  public MediaPreviewAct$PreviewAdapter$4(MediaPreviewAct.PreviewAdapter paramPreviewAdapter)
  {
    this.adapter = paramPreviewAdapter;
    this.blackColor = adapter.previewAct.getResources().getColor(R.color.black);
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    float f1 = paramValueAnimator.getAnimatedFraction();
    // Blends between the saved status bar color and black. While animating is set the fraction
    // runs backwards, e.g. a fraction of 0.25 becomes 0.75.
    int i = ColorUtils2.blendColors(adapter.previewAct.originalStatusBarColor, this.blackColor,
        MediaPreviewAct.isAnimating(adapter.previewAct) ? 1.0F - f1 : f1);
    adapter.previewAct.setStatusBarColor(i);
  }
}
