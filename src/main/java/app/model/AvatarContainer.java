package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The column of a moment card: its top view, its content and its footer, one under another (the
 * vote page sets the content's margins as a column's).
 */
public class AvatarContainer extends LinearLayout {

  public AvatarContainer(Context context) {
    super(context);
    setOrientation(VERTICAL);
  }

  public AvatarContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public AvatarContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
  }
}
