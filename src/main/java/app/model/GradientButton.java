package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.drawable.GradientDrawable;

/**
 * A button filled with a gradient, with an icon above its text; it is an AlbumTitleView.
 */
public class GradientButton extends AlbumTitleView {

  public GradientButton(Context context) {
    super(context);
  }

  public GradientButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GradientButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** An empty button shows only an outline in the gradient's start colour; a full one the gradient. */
  public void setEmpty(boolean empty) {
    if (!empty) {
      applyButtonGradient();
      return;
    }
    GradientDrawable outline = new GradientDrawable();
    outline.setCornerRadius(1000f);
    outline.setStroke((int) getResources().getDisplayMetrics().density, buttonColorStart);
    setBackground(outline);
  }
}
