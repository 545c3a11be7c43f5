package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The me page's share button: its icon and label side by side.
 */
public class ShareButtonView extends LinearLayout {

  public ShareButtonView(Context context) {
    super(context);
  }

  public ShareButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ShareButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
