package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * A text view that the screens bind titles, labels, counts and badges into.
 */
public class AlbumTitleView extends TextView {

  public AlbumTitleView(Context context) {
    super(context);
  }

  public AlbumTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AlbumTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  int buttonColorStart;
  int buttonColorEnd;
  private int iconWidth;

  /** Shows the image as the view's background, which sizes a view without text. */
  public void setImageResource(int resId) {
    setBackgroundResource(resId);
  }

  /** The colour at the left of a gradient button's fill. */
  public void setButtonColorStart(int color) {
    buttonColorStart = color;
    applyButtonGradient();
  }

  /** The colour at the right of a gradient button's fill. */
  public void setButtonColorEnd(int color) {
    buttonColorEnd = color;
    applyButtonGradient();
  }

  void applyButtonGradient() {
    GradientDrawable fill = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {buttonColorStart, buttonColorEnd});
    fill.setCornerRadius(1000f);
    setBackground(fill);
  }

  /** The width that an icon set after this is shown at; 0 keeps the icon's own size. */
  public void setIconWidth(int width) {
    iconWidth = width;
  }

  /** Shows the icon above the text, centred. */
  public void setIcon(Drawable icon) {
    if (icon != null) {
      int w = iconWidth > 0 ? iconWidth : icon.getIntrinsicWidth();
      int h = iconWidth > 0 && icon.getIntrinsicWidth() > 0 ? w * icon.getIntrinsicHeight() / icon.getIntrinsicWidth() : icon.getIntrinsicHeight();
      icon.setBounds(0, 0, w, h);
    }
    setCompoundDrawables(null, icon, null, null);
  }

  /** Whether the text's shadow takes the colour of the gradient's end rather than a grey. */
  public void setShadowColorSameWihtShader(boolean same) {
    setShadowLayer(4f, 0f, 2f, same ? (buttonColorEnd & 0x00ffffff) | 0x66000000 : 0x33000000);
  }
}
