package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A tappable frame that holds an icon or other views.
 */
public class IconButton extends FrameLayout {

  public IconButton(Context context) {
    super(context);
  }

  public IconButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IconButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Shows the icon over the frame's children. */
  public void setImageResource(int resId) {
    setForeground(resId == 0 ? null : getResources().getDrawable(resId));
  }
}
