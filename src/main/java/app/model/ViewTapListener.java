package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.p1.mobile.putong.ui.mediapicker.MediaPreviewAct;

/**
 * A tap on a photo page of the picker's preview hides the action bar and fades the status bar to
 * black; the next tap brings them back. The animating flag of the screen tells which way the fade
 * runs, and it flips once a fade ends.
 */
public final class ViewTapListener implements PageChangeCallback {

  private final MediaPreviewAct.PreviewAdapter adapter;

  public ViewTapListener(final MediaPreviewAct.PreviewAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onTap(View view, float x, float y) {
    final MediaPreviewAct act = adapter.previewAct;
    final boolean barsHidden = MediaPreviewAct.isAnimating(act);
    if (act.getSupportActionBar() != null) {
      if (barsHidden) {
        act.getSupportActionBar().show();
      } else {
        act.getSupportActionBar().hide();
      }
    }
    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
    animator.setDuration(250L);
    animator.addUpdateListener(new MediaPreviewAct.MediaPreviewAct$PreviewAdapter$4(adapter));
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        MediaPreviewAct.setAnimating(act, !barsHidden);
      }
    });
    animator.start();
  }
}
