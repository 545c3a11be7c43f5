package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds an avatar and the content beside it.
 */
public class AvatarContainer extends FrameLayout {

  public AvatarContainer(Context context) {
    super(context);
  }

  public AvatarContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AvatarContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
