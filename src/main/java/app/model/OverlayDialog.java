/*
 * Full-screen overlay, configured by a Builder, that adds itself to the hosting Activity's decor
 * view on show and removes itself on dismiss, optionally through AnimatorFactory2 animations. The
 * showing flag turns repeated show or dismiss calls into no-ops. The context must be an Activity
 * whose decor view is a FrameLayout, because both paths cast it.
 */
package app.model;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class OverlayDialog extends FrameLayout {
  public static class Builder<T extends Builder> {
    int backgroundColor = PutongApp.context.getResources().getColor(R2.Color2.overlay_background);
    public boolean animated = true;
    public long showDuration = 400L;
    public VoidCallback2 onDismiss;
    long hideDuration = 200L;
    View contentView;

    public Builder(Context context) {
      this.context = context;
    }

    public OverlayDialog create() {
      return new OverlayDialog(this);
    }

    final Context context;
  }

  public OverlayDialog(Builder builder) {
    super(builder.context);
    this.builder = builder;
    init();
  }

  public void init() {
    setBackgroundColor(builder.backgroundColor);
  }

  public void show() {
    if (showing) return;
    // Content is added only when it has no parent, so showing again after a dismiss does not add
    // it twice.
    if (builder.contentView != null && builder.contentView.getParent() == null)
      addView(builder.contentView);
    ((FrameLayout) ((Activity) getContext()).getWindow().getDecorView()).addView(this);
    if (builder.animated) {
      AnimatorFactory2.animateIn(this, builder.showDuration, null);
    }
    showing = true;
  }

  public void dismiss(boolean animate) {
    if (!showing) return;
    if (builder.animated) {
      AnimatorFactory2.animateOut(this, builder.hideDuration,
          AnimatorFactory2.listener(null, new DismissRunnable4(this, animate), null));
    } else {
      // Without animation removal is immediate; with it, DismissRunnable4 removes the view when
      // the animation ends, though showing turns false at once.
      removeFromWindow(animate);
    }
    showing = false;
  }

  final void removeFromWindow(boolean animate) {
    // onDismiss runs only for dismiss(false); dismiss(true) removes the view without calling it.
    if (!animate && builder.onDismiss != null) builder.onDismiss.call();
    ((FrameLayout) ((Activity) getContext()).getWindow().getDecorView()).removeView(this);
  }

  public final boolean isShowing() {
    return showing;
  }

  public final Builder builder;

  public Builder getBuilder() {
    return builder;
  }

  private boolean showing;
}
