package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * A header cell: a text view that shows a title, or an image when one is set.
 */
public class HeaderView extends TextView {

  public HeaderView(Context context) {
    super(context);
  }

  public HeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Shows the image as the view's background, which sizes a view without text. */
  public void setImageResource(int resId) {
    setBackgroundResource(resId);
  }

  public void setImageDrawable(Drawable drawable) {
    setBackground(drawable);
  }
}
